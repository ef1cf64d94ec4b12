/*
 * Exposes JavaScript bridge methods to a WebView page. They cover comma-based stat edits through
 * FormulaStatBus, closing the page's modal, clipboard copy, navigation to stats, login and VIP
 * checks, storage in the prediction_store preferences, an in-memory cache in the static
 * BridgeState, and HTTP requests. Stat and modal actions are posted to the WebView, and copy goes
 * to the activity's UI thread. request runs on its own thread and answers through
 * window.__caishenNetCb with the caller's id. The static forward and call methods let runnables
 * such as BridgeDispatchRunnable reach the private operations.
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

import org.json.JSONArray;
import org.json.JSONObject;

final class CaishenBridge$Js {
    private final Activity activity;
    private final WebView web;

    public CaishenBridge$Js(Activity activity, WebView web) {
        this.activity = activity;
        this.web = web;
    }

    /**
     * Reached from BridgeDispatchRunnable when its kind is not 0, 1 or 2.
     */
    public static void forwardCloseModal(CaishenBridge$Js js) {
        js.evaluateCloseModal();
    }

    public static void callAddToStat(String v) {
        appendStat(v);
    }

    public static void callRemoveFromStat(String v) {
        removeStat(v);
    }

    public static void forwardClearStat() {
        clearFormulaStat();
    }

    public static void forwardCopy(CaishenBridge$Js js, String v) {
        js.copyToClipboard(v);
    }

    /**
     * Runs the request on the calling thread, which blocks it until the answer is built; the
     * answer still reaches the page through a post to the WebView.
     */
    public static void forwardRequest(CaishenBridge$Js js, int id, String payload) {
        js.performRequest(payload, id);
    }

    public static void forwardRequestResult(CaishenBridge$Js js, int id, String dataJson) {
        js.evaluateNetCallback(id, dataJson);
    }

    private static void appendStat(String v) {
        FormulaStatBus.appendComma(v);
    }

    private static void clearFormulaStat() {
        FormulaStatBus.clear();
    }

    private void evaluateCloseModal() {
        // The && guard makes this do nothing when the page has not defined the close function.
        web.evaluateJavascript("window.__closeCaishenModal && window.__closeCaishenModal();", null);
    }

    private void copyToClipboard(String v) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("网友数据", v));
        }
        // The toast is shown even when no clipboard service is available.
        Toaster.show(2, activity, "已复制");
    }

    private static void removeStat(String v) {
        FormulaStatBus.removeComma(v);
    }

    private void evaluateNetCallback(int id, String dataJson) {
        web.evaluateJavascript("window.__caishenNetCb(" + id + "," + dataJson + ")", null);
    }

    /**
     * Never throws: malformed payload JSON or a network error yields statusCode 0 with the message
     * as a quoted string.
     */
    private void performRequest(String payload, int id) {
        String callback;
        try {
            JSONObject req = new JSONObject(payload);
            String url = req.optString("url", "");
            if (url.startsWith("/")) {
                // A path starting with / is joined to the trimmed base URL; full URLs pass
                // through.
                url = getBaseUrl() + url;
            }
            String method = req.optString("method", "GET").toUpperCase();
            HashMap<String, String> headers = new HashMap<>();
            JSONObject h = req.optJSONObject("header");
            if (h != null) {
                for (Iterator<String> ks = h.keys(); ks.hasNext(); ) {
                    String k = ks.next();
                    headers.put(k, String.valueOf(h.opt(k)));
                }
            }
            Object data = req.opt("data");
            String bodyStr = "";
            // GET requests drop data entirely; other methods send its string form, which for JSON
            // objects is their JSON text.
            if (!"GET".equals(method) && data != null) {
                bodyStr = String.valueOf(data);
            }
            HttpResponse resp = NetUtils.sendHttpRequest(url, method, bodyStr, headers);
            // toJsonValue keeps the spliced body a valid JavaScript value.
            callback = "{statusCode:" + resp.statusCode + ",data:" + toJsonValue((String) resp.body) + "}";
        } catch (Exception e2) {
            callback = "{statusCode:0,data:" + JSONObject.quote("网络错误：" + e2.getMessage()) + "}";
        }
        final String finalJs = callback;
        final int finalId = id;
        // evaluateJavascript needs the WebView's UI thread, hence the post.
        web.post(new Runnable() {
            @Override
            public void run() {
                evaluateNetCallback(finalId, finalJs);
            }
        });
    }

    private String toJsonValue(String raw) {
        // Blank or null bodies become null, objects and arrays are re-serialised, and any other
        // text becomes a quoted string.
        if (raw == null || raw.trim().isEmpty()) {
            return "null";
        }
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
        // WebView calls bridge methods off the UI thread, so the stat change is posted to the
        // WebView's thread.
        web.post(new Runnable() {
            @Override
            public void run() {
                appendStat(value);
            }
        });
    }

    @JavascriptInterface
    public void clearStat() {
        web.post(new Runnable() {
            @Override
            public void run() {
                clearFormulaStat();
            }
        });
    }

    @JavascriptInterface
    public void closeModal() {
        // Kind 3 falls to BridgeDispatchRunnable's default branch, which calls forwardCloseModal
        // on this bridge.
        web.post(new BridgeDispatchRunnable(3, this));
    }

    @JavascriptInterface
    public void copy(String value) {
        activity.runOnUiThread(new Runnable() {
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
            // Trailing slashes are removed, so B/ and B give the same base.
            return b.trim().replaceAll("/+$", "");
        }
        return "https://api.example";
    }

    @JavascriptInterface
    public void goStats() {
        Activity activity2 = activity;
        // Acts only when hosted by MainActivity; in any other activity the call does nothing.
        if (activity2 instanceof MainActivity) {
            ((MainActivity) activity2).goToStatsFromSubPage();
        }
    }

    @JavascriptInterface
    public boolean isLoggedIn() {
        return NetUtils.isLoggedIn(activity);
    }

    @JavascriptInterface
    public boolean isVip() {
        return NetUtils.isVip(activity);
    }

    @JavascriptInterface
    public String memGet(String key) {
        // BridgeState.cache is static, so values are shared by all bridge instances in the
        // process. A missing key reads as an empty string.
        String value = (String) BridgeState.cache.get(key);
        return value == null ? "" : value;
    }

    @JavascriptInterface
    public void memRemove(String key) {
        BridgeState.cache.remove(key);
    }

    @JavascriptInterface
    public void memSet(String key, String value) {
        // Null is stored as an empty string, matching what memGet returns for a missing key.
        BridgeState.cache.put(key, value == null ? "" : value);
    }

    @JavascriptInterface
    public void modalOpen(boolean open) {
        // Only records the flag the page passes; nothing in this bridge reads it.
        BridgeState.initialized = open;
    }

    @JavascriptInterface
    public void removeFromStat(String value) {
        web.post(new Runnable() {
            @Override
            public void run() {
                removeStat(value);
            }
        });
    }

    @JavascriptInterface
    public void request(String payload, int id) {
        // Each call starts a new thread, so concurrent requests may answer in any order; the id
        // tells them apart.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                performRequest(payload, id);
            }
        }, "caishen-request");
        t.start();
    }

    @JavascriptInterface
    public String storageGet(String key) {
        // The chat_user key is served by NetUtils instead of the preferences.
        if ("chat_user".equals(key)) {
            return NetUtils.getUserInfo(activity);
        }
        // The preferences are looked up on every call. Unlike the analysis bridge, there is no
        // app_settings fallback.
        SharedPreferences prefs = activity.getSharedPreferences("prediction_store", Context.MODE_PRIVATE);
        String v = prefs.getString(key, "");
        return v != null ? v : "";
    }

    @JavascriptInterface
    public void storageRemove(String key) {
        SharedPreferences prefs = activity.getSharedPreferences("prediction_store", Context.MODE_PRIVATE);
        prefs.edit().remove(key).apply();
    }

    @JavascriptInterface
    public void storageSet(String key, String value) {
        SharedPreferences prefs = activity.getSharedPreferences("prediction_store", Context.MODE_PRIVATE);
        // Null is stored as an empty string, the same value storageGet gives for a missing key.
        prefs.edit().putString(key, value == null ? "" : value).apply();
    }

    @JavascriptInterface
    public void toast(String msg) {
        Toaster.show(0, activity, msg);
    }
}
