package com.quavato.stats.ui;

/**
 * Process-wide ad link URL. When set, it takes precedence over app_config/guanggaoyu on the picks
 * screen.
 */
public final class AdLink {
    public static final AdLink INSTANCE = new AdLink();
    private static volatile String url;

    public static String getUrl() {
        return url;
    }

    public final void setUrl(String value) {
        url = value;
    }
}
