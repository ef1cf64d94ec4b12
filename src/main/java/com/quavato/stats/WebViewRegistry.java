/*
 * Holds weak references to registered WebViews in a copy-on-write list, so the list can be
 * iterated while views register and the views can still be garbage-collected.
 */
package com.quavato.stats;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class WebViewRegistry {

    public static final CopyOnWriteArrayList<WeakReference<WebView>> views =
            new CopyOnWriteArrayList<>();

    public static void register(WebView wv) {
        views.add(new WeakReference<>(wv));
    }
}
