/*
 * Shows a WebView's JavaScript alert and confirm requests as non-cancelable AlertDialogs on the
 * activity, resolving each JsResult through DialogClickListener. An alert gets one button, which
 * confirms. A confirm gets a positive button, which confirms, and a negative one, which cancels.
 */
package com.quavato.stats;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class MainWebChromeClient extends WebChromeClient {
    public final MainActivity activity;

    public MainWebChromeClient(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        try {
            new AlertDialog.Builder(this.activity).setMessage(message).setPositiveButton("\u786e\u5b9a", new DialogClickListener(0, jsResult)).setCancelable(false).show();
        }
        catch (Exception exception) {
            // If the dialog cannot be built or shown, the JsResult is cancelled so the page's
            // script is not left waiting.
            jsResult.cancel();
        }
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        try {
            new AlertDialog.Builder(this.activity).setTitle("\u63d0\u793a").setMessage(message).setPositiveButton("\u786e\u5b9a", new DialogClickListener(1, jsResult)).setNegativeButton("\u53d6\u6d88", new DialogClickListener(2, jsResult)).setCancelable(false).show();
        }
        catch (Exception exception) {
            jsResult.cancel();
        }
        return true;
    }
}
