/*
 * Connects a records memo page's JavaScript to private pick_memo storage, the clipboard and HTTP.
 * request runs on a fresh thread. performRequest turns a JSON payload into a call and posts a
 * MemoCall holding the result through the WebView, and copy is routed to the UI thread. The static
 * call* methods give those task classes access to the private work methods.
 */
package com.quavato.stats;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class RecordsMemoBridge$Js {

    private final Activity activity;

    private final android.webkit.WebView web;

    private final SharedPreferences store;

    public RecordsMemoBridge$Js(Activity a, android.webkit.WebView w) {
        activity = a;
        web = w;
        // All writes and removals from JavaScript go only to this file.
        store = a.getSharedPreferences("pick_memo", Context.MODE_PRIVATE);
    }

    public static void callDeliverResult(RecordsMemoBridge$Js js, int callbackId, String result) {
        js.deliverResult(callbackId, result);
    }

    public static void callPerformRequest(RecordsMemoBridge$Js js, int callbackId, String payloadJson) {
        js.performRequest(payloadJson, callbackId);
    }

    public static void callCopy(RecordsMemoBridge$Js js, String text) {
        js.doCopy(text);
    }

    private void doCopy(String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("备忘录", text));
        }
        Toaster.show(2, activity, "已复制");
    }

    private void deliverResult(int callbackId, String result) {
        // The result is inserted as script text, so it must already be a valid JavaScript value
        // such as the object literal from performRequest.
        web.evaluateJavascript("window.__recordsMemoNetCb(" + callbackId + "," + result + ")", null);
    }

    // 在后台线程执行 JS 发起的网络请求，结果回到 UI 线程交给 JS 回调
    private void performRequest(String payloadJson, int callbackId) {
        String body = "";
        String result;
        try {
            JSONObject payload = new JSONObject(payloadJson);
            String url = payload.optString("url", "");
            // A path starting with / is prefixed with getBaseUrl(). Full URLs are used unchanged.
            if (url.startsWith("/")) {
                url = getBaseUrl() + url;
            }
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
            // GET puts data into the query string, and any other method sends it as the body. A
            // POST with no data sends an empty body.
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
                    // Object-shaped text is parsed through mapOf. Other text is joined with ? or
                    // &, so /m?x=1 plus y=2 gives /m?x=1&y=2.
                    url = text.trim().startsWith("{") ? NetUtils.appendQueryParams(url, mapOf(text))
                            : url + (url.indexOf('?') >= 0 ? "&" : "?") + text;
                }
            } else if (data != null) {
                body = String.valueOf(data);
            }
            http.HttpResponse response = NetUtils.sendHttpRequest(url, method, body, headers);
            // The callback receives an object literal with unquoted keys, such as
            // {statusCode:404,data:"Not Found"}.
            result = "{statusCode:" + response.statusCode + ",data:" + toJsonValue((String) response.body) + "}";
        } catch (Exception e) {
            // Parse errors, network errors and a non-String body all end here with statusCode 0.
            result = "{statusCode:0,data:" + JSONObject.quote("网络错误：" + e.getMessage()) + "}";
        }
        web.post(new MemoCall(this, callbackId, result));
    }

    /**
     * Yields an empty map on malformed input instead of throwing.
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
        // Returns null for an empty body, re-serialized JSON for an object or array, and otherwise
        // a quoted string.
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

    @android.webkit.JavascriptInterface
    public void toast(String msg) {
        Toaster.show(0, activity, msg);
    }

    @android.webkit.JavascriptInterface
    public String getBaseUrl() {
        SharedPreferences p = activity.getSharedPreferences("app_config", Context.MODE_PRIVATE);
        String v = p.getString("app_base_url", "");
        if (v == null || v.trim().isEmpty()) return "https://www.stats-service.example";
        // With no saved base URL the default host is used. A saved value loses its trailing
        // slashes, so x/ becomes x.
        return v.trim().replaceAll("/+$", "");
    }

    @android.webkit.JavascriptInterface
    public void storageSet(String key, String value) {
        // Null is saved as an empty string.
        store.edit().putString(key, value == null ? "" : value).apply();
    }

    @android.webkit.JavascriptInterface
    public String storageGet(String key) {
        // 记录页：show_record_detail 固定返回 false
        if ("show_record_detail".equals(key)) {
            // Checked before any stored value, so storageSet can never change what JavaScript
            // reads for this key.
            return "false";
        }
        android.content.Context app = activity.getApplicationContext();
        SharedPreferences s = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        String v = s.getString(key, null);
        // A non-empty app_settings value shadows the pick_memo entry with the same key. Missing
        // keys return an empty string.
        if (v != null && !v.isEmpty()) return v;
        v = store.getString(key, "");
        return v != null ? v : "";
    }

    @android.webkit.JavascriptInterface
    public void storageRemove(String key) {
        store.edit().remove(key).apply();
    }

    @android.webkit.JavascriptInterface
    public void copy(String text) {
        // Uses JsDispatchTask id 5 to run the copy on the UI thread.
        activity.runOnUiThread(new JsDispatchTask(this, text, 5));
    }

    @android.webkit.JavascriptInterface
    public void request(final String payloadJson, final int callbackId) {
        new Thread(new MemoCall(this, payloadJson, callbackId), "records-memo-request").start();
    }
}
