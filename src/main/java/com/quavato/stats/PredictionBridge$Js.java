/*
 * Connects a prediction page's JavaScript to native storage, the clipboard, screen wake, the stat
 * lists and HTTP. JavaScript interface methods arrive off the main thread, so calls that touch the
 * UI are wrapped in task objects and sent with runOnUiThread. The static call* methods let those
 * task classes reach the private work methods. performRequest builds an HTTP call from a JSON
 * payload, sends it and posts a PredictionCall carrying the result through the WebView. Key-value
 * data lives in the private prediction_store preferences, but reads check app_settings first.
 */
package com.quavato.stats;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class PredictionBridge$Js {

    private final Activity activity;

    private final android.webkit.WebView web;

    private final SharedPreferences store;

    /**
     * Run on the UI thread by gotoStatPage; no other method in this class uses it.
     */
    private final Runnable gotoStat;

    public PredictionBridge$Js(Activity app, android.webkit.WebView webView, Runnable goStat) {
        this.activity = app;
        this.web = webView;
        this.gotoStat = goStat;
        this.store = app.getSharedPreferences("prediction_store", Context.MODE_PRIVATE);
    }

    public static void callRemoveFromStat(String json) {
        doRemoveFromStat(json);
    }

    public static void callAddToStat(String json) {
        doAddToStat(json);
    }

    public static void callKeepAwake(PredictionBridge$Js js, boolean keep) {
        js.doKeepAwake(keep);
    }

    /**
     * Takes the callback id before the payload, which is the reverse of performRequest's parameter
     * order.
     */
    public static void callPerformRequest(PredictionBridge$Js js, int callbackId, String payloadJson) {
        js.performRequest(payloadJson, callbackId);
    }

    public static void callDeliverResult(PredictionBridge$Js js, int callbackId, String result) {
        js.deliverResult(callbackId, result);
    }

    public static void callCopy(PredictionBridge$Js js, String text) {
        js.doCopy(text);
    }

    /**
     * The add path from addToStat, via JsActionTask id 7, ends here by appending the raw JSON to
     * FormulaStatBus.
     */
    private static void doAddToStat(String json) {
        FormulaStatBus.append(json);
    }

    private void doCopy(String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("预测", text));
        }
        // The toast appears even when no clipboard service was found and nothing was copied.
        Toaster.show(2, activity, "已复制");
    }

    /**
     * The flag stays set until a later call to keepAwake(false) clears it.
     */
    private void doKeepAwake(boolean keep) {
        if (keep) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private static void doRemoveFromStat(String json) {
        FormulaStatBus.remove(json);
    }

    private void deliverResult(int callbackId, String result) {
        // Inserts result as raw script text, so it must already be a JavaScript value, such as the
        // object literal built in performRequest.
        web.evaluateJavascript("window.__predictionNetCb(" + callbackId + "," + result + ")", null);
    }

    // 在后台线程执行 JS 发起的网络请求，结果回到 UI 线程交给 JS 回调
    private void performRequest(String payloadJson, int callbackId) {
        String body = "";
        String result;
        try {
            JSONObject payload = new JSONObject(payloadJson);
            String url = payload.optString("url", "");
            if (url.startsWith("/")) {
                url = getBaseUrl() + url;
            }
            // The method defaults to GET and is upper-cased, so get also matches the GET check
            // below.
            String method = payload.optString("method", "GET").toUpperCase();
            HashMap<String, String> headers = new HashMap<>();
            JSONObject headerJson = payload.optJSONObject("header");
            if (headerJson != null) {
                Iterator<String> keys = headerJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    headers.put(key, String.valueOf(headerJson.opt(key)));
                }
            }
            Object data = payload.opt("data");
            // For GET, data goes into the URL. For any other method it becomes the request body,
            // and a missing data field leaves the body empty.
            if ("GET".equals(method)) {
                if (data instanceof JSONObject) {
                    JSONObject dataJson = (JSONObject) data;
                    HashMap<String, String> query = new HashMap<>();
                    Iterator<String> keys = dataJson.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        query.put(key, String.valueOf(dataJson.opt(key)));
                    }
                    url = NetUtils.appendQueryParams(url, query);
                } else if (data != null && !String.valueOf(data).isEmpty()) {
                    // 非 JSON 对象的文本本身就是查询串
                    String text = String.valueOf(data);
                    // Text that looks like a JSON object is parsed into a query map. Other text is
                    // appended after ?, or after & if the URL already has a query, so /p plus a=1
                    // gives /p?a=1.
                    url = text.trim().startsWith("{") ? NetUtils.appendQueryParams(url, mapOf(text))
                            : url + (url.indexOf('?') >= 0 ? "&" : "?") + text;
                }
            } else if (data != null) {
                body = String.valueOf(data);
            }
            http.HttpResponse response = NetUtils.sendHttpRequest(url, method, body, headers);
            // Produces a JavaScript object literal with unquoted keys, such as
            // {statusCode:200,data:{"ok":true}}, which suits the callback script but is not strict
            // JSON.
            result = "{statusCode:" + response.statusCode + ",data:" + toJsonValue((String) response.body) + "}";
        } catch (Exception e) {
            // Any failure reports status 0 with the quoted error text as data. This includes a bad
            // payload and a response body that fails the String cast.
            result = "{statusCode:0,data:" + JSONObject.quote("网络错误：" + e.getMessage()) + "}";
        }
        // View.post hands the result to the UI thread.
        web.post(new PredictionCall(this, callbackId, result));
    }

    /**
     * Returns an empty map when the text is not a JSON object, so that text adds no query
     * parameters.
     */
    private Map<String, String> mapOf(String json) {
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, String.valueOf(object.opt(key)));
            }
        } catch (Exception e) {}
        return map;
    }

    // 能解析为 JSON 对象或数组则原样输出，否则作为字符串输出
    private String toJsonValue(String text) {
        // A null or blank body becomes the literal null. Valid JSON is re-serialized rather than
        // passed through verbatim, and plain text such as ok comes out quoted as "ok".
        if (text != null && !text.trim().isEmpty()) {
            try {
                return new JSONObject(text).toString();
            } catch (Exception e) {
                try {
                    return new JSONArray(text).toString();
                } catch (Exception e1) {
                    return JSONObject.quote(text);
                }
            }
        }
        return "null";
    }

    @JavascriptInterface
    public void toast(String msg) {
        Toaster.show(0, activity, msg);
    }

    @JavascriptInterface
    public String getBaseUrl() {
        SharedPreferences prefs = activity.getSharedPreferences("app_config", Context.MODE_PRIVATE);
        String saved = prefs.getString("app_base_url", "");
        if (saved == null || saved.trim().isEmpty()) {
            return "https://www.stats-service.example";
        }
        return saved.trim().replaceAll("/+$", "");
    }

    @JavascriptInterface
    public void storageSet(String key, String value) {
        // A null value is stored as an empty string, which storageGet cannot tell apart from a
        // missing key.
        store.edit().putString(key, value == null ? "" : value).apply();
    }

    @JavascriptInterface
    public String storageGet(String key) {
        // This key is answered from NetUtils and never from stored preferences.
        if ("chat_user".equals(key)) {
            return NetUtils.getUserInfo(activity);
        }

        // 优先从 app_settings 中读取
        android.content.Context app = activity.getApplicationContext();
        SharedPreferences settings = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        String val = settings.getString(key, null);
        // Empty values in app_settings fall through. Because storageSet writes only to
        // prediction_store, a non-empty app_settings entry hides anything JavaScript stores under
        // the same key.
        if (val != null && !val.isEmpty()) return val;

        // 回退到 prediction_store
        val = store.getString(key, "");
        return val != null ? val : "";
    }

    @JavascriptInterface
    public void storageRemove(String key) {
        // Removes the key only from prediction_store, so a value under that key in app_settings
        // still wins in storageGet.
        store.edit().remove(key).apply();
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
    public void copy(String text) {
        // Clipboard work goes to the UI thread through JsDispatchTask with id 4.
        activity.runOnUiThread(new JsDispatchTask(this, text, 4));
    }

    @JavascriptInterface
    public void keepAwake(final boolean keep) {
        activity.runOnUiThread(new MultiActionTask(1, this, keep));
    }

    @JavascriptInterface
    public void gotoStatPage() {
        activity.runOnUiThread(gotoStat);
    }

    @JavascriptInterface
    public void addToStat(String json) {
        activity.runOnUiThread(new JsActionTask(7, json));
    }

    @JavascriptInterface
    public void removeFromStat(String json) {
        activity.runOnUiThread(new JsActionTask(6, json));
    }

    @JavascriptInterface
    public void request(final String payloadJson, final int callbackId) {
        // Each call starts its own named thread; nothing pools or limits concurrent requests.
        new Thread(new PredictionCall(this, payloadJson, callbackId), "prediction-request").start();
    }
}
