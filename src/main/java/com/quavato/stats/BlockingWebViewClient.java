/*
 * Returns true for every navigation request, so the WebView never loads a clicked or redirected
 * URL itself.
 */
package com.quavato.stats;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BlockingWebViewClient extends WebViewClient {
    @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) { return true; }
}
