/*
 * Exposes JavaScript bridge methods to a WebView page: stat list edits, clipboard copy, a
 * keep-awake window flag, navigation, login and VIP checks, key-value storage and HTTP requests.
 * WebView calls the annotated methods off the UI thread. Those that touch the window, clipboard or
 * stats are handed to the activity's UI thread through main. request runs on its own thread and
 * posts its answer back through the WebView to window.__analysisNetCb, echoing the caller's id so
 * the page can pair answers with calls. Storage writes go to the private analysis_store
 * preferences opened once in the constructor.
 */
package com.quavato.stats;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import http.HttpResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class AnalysisBridge$Js {
    private final Activity activity;
    private final WebView web;
    private final Runnable gotoStat;
    private final SharedPreferences store;

    public AnalysisBridge$Js(Activity activity, WebView web, Runnable runnable) {
        this.activity = activity;
        this.web = web;
        // Run on the UI thread by gotoStatPage.
        this.gotoStat = runnable;
        this.store = activity.getSharedPreferences("analysis_store", Context.MODE_PRIVATE);
    }

    // Entry points used by the runnables that carry out the bridge calls.

    public static void callAddToStat(String v) {
        appendStat(v);
    }

    public static void callRemoveFromStat(String v) {
        removeStat(v);
    }

    public static void forwardCopy(AnalysisBridge$Js js, String v) {
        js.copyToClipboard(v);
    }

    private static void appendStat(String v) {
        FormulaStatBus.append(v);
    }

    private void copyToClipboard(String v) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("分析", v));
        }
        // The toast is shown even when no clipboard service is available.
        Toaster.show(2, activity, "已复制");
    }

    private void applyKeepAwake(boolean enabled) {
        // Called through main, so the window flag is changed on the UI thread.
        if (enabled) {
            activity.getWindow().addFlags(128);
        } else {
            activity.getWindow().clearFlags(128);
        }
    }

    private static void removeStat(String v) {
        FormulaStatBus.remove(v);
    }

    private void evaluateNetCallback(int id, String dataJson) {
        // dataJson is inserted verbatim as a JavaScript expression, so it must already be a valid
        // literal, such as the object built by performRequest.
        web.evaluateJavascript("window.__analysisNetCb(" + id + "," + dataJson + ")", null);
    }

    /**
     * Runs on the request thread and never throws. Any failure, from malformed payload JSON to a
     * network error, becomes an answer with statusCode 0 and the message as a quoted string.
     */
    private void performRequest(String payload, int id) {
        String js;
        try {
            JSONObject req = new JSONObject(payload);
            String url = req.optString("url", "");
            if (url.startsWith("/")) {
                // Relative paths are joined to the base URL: base B and url /v1/list give
                // B/v1/list. Any other URL is used as given.
                url = getBaseUrl() + url;
            }
            // Method defaults to GET and is upper-cased, so "post" becomes POST.
            String method = req.optString("method", "GET").toUpperCase();
            HashMap<String, String> headers = new HashMap<>();
            JSONObject h = req.optJSONObject("header");
            if (h != null) {
                for (Iterator<String> ks = h.keys(); ks.hasNext(); ) {
                    String k = ks.next();
                    // Header values of any JSON type are sent as their string form.
                    headers.put(k, String.valueOf(h.opt(k)));
                }
            }
            Object data = req.opt("data");
            String bodyStr = "";
            // For GET, data becomes query parameters rather than a body.
            if ("GET".equals(method)) {
                if (data instanceof JSONObject) {
                    JSONObject d = (JSONObject) data;
                    HashMap<String, String> q = new HashMap<>();
                    for (Iterator<String> ks = d.keys(); ks.hasNext(); ) {
                        String k = ks.next();
                        q.put(k, String.valueOf(d.opt(k)));
                    }
                    url = NetUtils.appendQueryParams(url, q);
                } else if (data != null && !String.valueOf(data).isEmpty()) {
                    // Text that is not a JSON object is the query itself.
                    String text = String.valueOf(data);
                    // For url /a?x=1 and text y=2 this gives /a?x=1&y=2. Text starting with { is
                    // parsed as an object, and if that parse fails, mapOf adds no parameters.
                    url = text.trim().startsWith("{") ? NetUtils.appendQueryParams(url, mapOf(text))
                            : url + (url.indexOf('?') >= 0 ? "&" : "?") + text;
                }
            } else if (data != null) {
                // For other methods the body is the data's string form, which for a JSON object or
                // array is its JSON text.
                bodyStr = String.valueOf(data);
            }
            HttpResponse resp = NetUtils.sendHttpRequest(url, method, bodyStr, headers);
            // The body is spliced into a JavaScript object literal, so toJsonValue has to return a
            // valid JSON value.
            js = "{statusCode:" + resp.statusCode + ",data:" + toJsonValue((String) resp.body) + "}";
        } catch (Exception e2) {
            js = "{statusCode:0,data:" + JSONObject.quote("网络错误：" + e2.getMessage()) + "}";
        }
        final String finalJs = js;
        final int finalId = id;
        // evaluateJavascript must run on the WebView's UI thread, hence the post rather than a
        // direct call.
        web.post(new Runnable() {
            @Override
            public void run() {
                evaluateNetCallback(finalId, finalJs);
            }
        });
    }

    private void main(Runnable r) {
        activity.runOnUiThread(r);
    }

    /**
     * Copies a JSON object's entries as strings. Malformed JSON is swallowed, keeping any entries
     * copied before the error, so an unparseable string gives an empty map.
     */
    private Map<String, String> mapOf(String json) {
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject obj = new JSONObject(json);
            for (Iterator<String> it = obj.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, String.valueOf(obj.opt(key)));
            }
        } catch (Exception ignored) { }
        return map;
    }

    /**
     * Blank or null gives null, an object or array is re-serialised, and anything else is quoted:
     * the text ok becomes "ok", so the result is always a JSON value.
     */
    private String toJsonValue(String raw) {
        if (raw == null || raw.trim().isEmpty()) return "null";
        try {
            return new JSONObject(raw).toString();
        } catch (Exception e1) {
            try {
                return new JSONArray(raw).toString();
            } catch (Exception e2) {
                return JSONObject.quote(raw);
            }
        }
    }

    @JavascriptInterface
    public void addToStat(String value) {
        main(new Runnable() {
            @Override
            public void run() {
                appendStat(value);
            }
        });
    }

    @JavascriptInterface
    public void copy(String value) {
        main(new Runnable() {
            @Override
            public void run() {
                copyToClipboard(value);
            }
        });
    }

    @JavascriptInterface
    public String getBaseUrl() {
        SharedPreferences sp = activity.getSharedPreferences("app_config", Context.MODE_PRIVATE);
        String b = sp.getString("app_base_url", "");
        if (b != null && !b.trim().isEmpty()) {
            // Trailing slashes are stripped so joining a path starting with / does not double
            // them: " B// " becomes B.
            return b.trim().replaceAll("/+$", "");
        }
        // Used when no base URL is configured or it is blank.
        return "https://api.example";
    }

    @JavascriptInterface
    public void gotoStatPage() {
        main(gotoStat);
    }

    @JavascriptInterface
    public boolean isLoggedIn() {
        // Answered synchronously on the bridge thread, and the boolean goes straight back to the
        // page.
        return NetUtils.isLoggedIn(activity);
    }

    @JavascriptInterface
    public boolean isVip() {
        return NetUtils.isVip(activity);
    }

    @JavascriptInterface
    public void keepAwake(boolean on) {
        main(new Runnable() {
            @Override
            public void run() {
                applyKeepAwake(on);
            }
        });
    }

    @JavascriptInterface
    public void removeFromStat(String value) {
        main(new Runnable() {
            @Override
            public void run() {
                removeStat(value);
            }
        });
    }

    @JavascriptInterface
    public void request(String payload, int id) {
        // Each call starts a new thread, so concurrent requests may answer in any order; the id
        // identifies each one.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                performRequest(payload, id);
            }
        }, "analysis-request");
        t.start();
    }

    @JavascriptInterface
    public String storageGet(String key) {
        // Lookup order: the chat_user key is served by NetUtils, then the application-wide
        // app_settings preferences, then this bridge's own store.
        if ("chat_user".equals(key)) return NetUtils.getUserInfo(activity);
        String fromGlobal = activity.getApplicationContext()
                .getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString(key, null);
        // A non-empty app_settings value shadows the local store, and storageSet and storageRemove
        // never touch app_settings, so such a key keeps reading back the app_settings value.
        if (fromGlobal != null && !fromGlobal.isEmpty()) return fromGlobal;
        String v = store.getString(key, "");
        // A missing key reads as an empty string.
        return v != null ? v : "";
    }

    @JavascriptInterface
    public void storageRemove(String key) {
        store.edit().remove(key).apply();
    }

    @JavascriptInterface
    public void storageSet(String key, String value) {
        // Null is stored as an empty string, matching what storageGet returns for a missing key.
        store.edit().putString(key, value == null ? "" : value).apply();
    }

    @JavascriptInterface
    public void toast(String msg) {
        Toaster.show(0,activity, msg);
    }
}
