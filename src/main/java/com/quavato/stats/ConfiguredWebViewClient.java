/*
 * Routes a WebView's page-finished and navigation callbacks according to an integer mode fixed at
 * construction. Every mode passes finished pages to NetUtils.handlePageFinished with the stored
 * activity. Mode 3 also runs a script that hands a stored login value to a JavaScript bridge, and
 * it is the only mode that lets any navigation through, limited to local mine asset pages.
 */
package com.quavato.stats;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** WebViewClient 通用实现：按 mode 区分回调行为。 */
public final class ConfiguredWebViewClient extends WebViewClient {

    public final MainActivity activity;

    /**
     * Values outside 0 to 3 fall to the default branches, which behave like modes 0 to 2.
     */
    public final int mode;

    public ConfiguredWebViewClient(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0:
                NetUtils.handlePageFinished(activity, view);
                break;
            case 1:
                NetUtils.handlePageFinished(activity, view);
                break;
            case 2:
                NetUtils.handlePageFinished(activity, view);
                break;
            case 3:
                NetUtils.handlePageFinished(activity, view);
                // If localStorage holds chat_user, its raw string goes to
                // window.MineBridge.syncAuth; script errors are caught in the page and Java-side
                // throws are ignored, so the callback always completes.
                try { view.evaluateJavascript("(function(){try{var r=localStorage.getItem('chat_user');if(r){window.MineBridge.syncAuth(r);}}catch(e){}})()", null); } catch(Throwable ignore) {}
                break;
            default:
                NetUtils.handlePageFinished(activity, view);
                break;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
        // Returning true stops the WebView from loading the request, so modes other than 3 block
        // every navigation.
        switch (mode) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            case 3: // 仅允许加载本地 mine 页面，其余跳转一律拦截
                // A null URL becomes an empty string, which fails the prefix check and is
                // therefore blocked.
                String url3 = req.getUrl() == null ? "" : req.getUrl().toString();
                return !url3.startsWith("file:///android_asset/mine/");
            default:
                return true;
        }
    }
}
