/*
 * JavaScript interface for a formula WebView page: environment checks, clipboard, stat-text edits
 * through FormulaStatBus, screen flags, toasts, a key-value store and a network proxy. Calls that
 * touch the window, clipboard or shared state are forwarded to the UI thread through main. request
 * works on its own thread and answers by posting window.__formulaNetCb(cbId, result) back onto the
 * WebView. Storage reads try user info, then app_settings, then formula_store, but writes and
 * removals only ever touch formula_store.
 */
package com.quavato.stats;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.webkit.WebView;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import http.HttpResponse;

final class FormulaBridge$Js {

    private final Activity activity;
    private final WebView web;
    private final Runnable gotoStat;
    /**
     * The formula_store preferences; storageSet and storageRemove change only this file, and
     * storageGet reads it last.
     */
    private final SharedPreferences store;

    /** gotoStat 为在主线程跳到“统计”页的回调。 */
    public FormulaBridge$Js(Activity act, WebView web, Runnable gotoStat) {
        this.activity = act;
        this.web = web;
        this.gotoStat = gotoStat;
        this.store = act.getSharedPreferences("formula_store", Context.MODE_PRIVATE);
    }

    // Entry points used by the runnables that carry out the bridge calls.

    public static void callAddToStat(String text) {
        appendToStat(text);
    }

    public static void callRemoveFromStat(String text) {
        dropFromStat(text);
    }

    public static void callCopy(FormulaBridge$Js js, String text) {
        js.copyText(text);
    }

    public static void callKeepAwake(FormulaBridge$Js js, boolean on) {
        js.applyKeepAwake(on);
    }

    public static void callFullscreen(FormulaBridge$Js js, boolean fullscreen) {
        js.applyFullscreenModal(fullscreen);
    }

    public static void callRequest(FormulaBridge$Js js, int cbId, String specJson) {
        js.performRequest(specJson, cbId);
    }

    public static void callRespond(FormulaBridge$Js js, int cbId, String resultJson) {
        js.deliverResponse(cbId, resultJson);
    }

    // ==================== 公共工具 ====================

    private void main(Runnable task) {
        // JavascriptInterface methods are called on a WebView background thread, so window,
        // clipboard and callback work is handed to the Activity's UI thread here.
        activity.runOnUiThread(task);
    }

    /** 简易 map JSON（扁平 {k:v}）解析。 */
    private Map<String, String> mapOf(String s) {
        HashMap<String, String> m = new HashMap<>();
        try {
            JSONObject o = new JSONObject(s);
            Iterator<String> ks = o.keys();
            while (ks.hasNext()) { String k = ks.next(); m.put(k, String.valueOf(o.opt(k))); }
        } catch (Exception ignored) {}
        return m;
    }

    /**
     * Turns a response body into a JavaScript literal: null or blank becomes null, a valid object
     * or array is re-serialised, and anything else is quoted, e.g. body ok becomes "ok" while
     * [1,2] stays [1,2].
     */
    private String toJsonValue(String text) {
        if (text == null || text.trim().isEmpty()) return "null";
        try { return new JSONObject(text).toString(); } catch (Exception ignored) {}
        try { return new JSONArray(text).toString(); } catch (Exception ignored) {}
        return JSONObject.quote(text);
    }

    // ==================== 环境 ====================

    @android.webkit.JavascriptInterface
    public String getBaseUrl() {
        String fromSp = activity.getSharedPreferences("app_config", Context.MODE_PRIVATE)
                .getString("app_base_url", "");
        // Trailing slashes are stripped so a relative path joins cleanly, e.g. a stored base
        // ending in "//" plus "/api" gives base + "/api" with a single slash.
        if (fromSp != null && !fromSp.trim().isEmpty()) return fromSp.trim().replaceAll("/+$", "");
        // Used only when app_base_url is missing or blank.
        return "https://stats.example";
    }

    @android.webkit.JavascriptInterface
    public boolean isLoggedIn() {
        return NetUtils.isLoggedIn(activity);
    }

    @android.webkit.JavascriptInterface
    public boolean isVip() {
        return NetUtils.isVip(activity);
    }

    // ==================== 动作 ====================

    @android.webkit.JavascriptInterface
    public void copy(String text) {
        // copyText always shows the copied toast, even when no clipboard service is returned.
        main(() -> copyText(text));
    }

    private void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("公式", text));
        Toaster.show(2, activity, "已复制");
    }

    @android.webkit.JavascriptInterface
    public void addToStat(final String expr) { main(() -> appendToStat(expr)); }

    private static void appendToStat(String text) {
        FormulaStatBus.append(text);
    }

    @android.webkit.JavascriptInterface
    public void removeFromStat(final String expr) { main(() -> dropFromStat(expr)); }

    private static void dropFromStat(String text) {
        FormulaStatBus.remove(text);
    }

    @android.webkit.JavascriptInterface
    public void gotoStatPage() { main(gotoStat); }

    @android.webkit.JavascriptInterface
    public void keepAwake(final boolean on) {
        main(() -> applyKeepAwake(on));
    }

    private void applyKeepAwake(boolean on) {
        if (on) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @android.webkit.JavascriptInterface
    public void setFullscreenModal(final boolean fullscreen) {
        main(() -> applyFullscreenModal(fullscreen));
    }

    private void applyFullscreenModal(boolean fullscreen) {
        if (activity instanceof MainActivity)
            ((MainActivity) activity).setFormulaModalFullscreen(fullscreen);
    }

    @android.webkit.JavascriptInterface
    public void toast(String text) {
        // No UI-thread hop is needed, because Toaster.show posts to a main-looper handler itself
        // and drops empty text.
        Toaster.show(0, activity, text);
    }

    @android.webkit.JavascriptInterface
    public void modalOpen(boolean open) {
        // Writes the flag straight into NetUtils.formulaModalOpen from the calling thread.
        NetUtils.formulaModalOpen = open;
    }

    // ==================== 存储（代理到 SP） ====================

    @android.webkit.JavascriptInterface
    public String storageGet(String key) {
        // The chat_user key is always answered from NetUtils.getUserInfo, never from preferences.
        if ("chat_user".equals(key)) return NetUtils.getUserInfo(activity);
        String appSetting = activity.getApplicationContext()
                .getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString(key, null);
        // A non-empty app_settings value wins over formula_store; an empty one counts as absent.
        if (appSetting != null && !appSetting.isEmpty()) return appSetting;
        String v = store.getString(key, "");
        // Missing keys return an empty string rather than null.
        return v != null ? v : "";
    }

    @android.webkit.JavascriptInterface
    public void storageSet(String key, String value) {
        // A null value is stored as an empty string.
        store.edit().putString(key, value == null ? "" : value).apply();
    }

    @android.webkit.JavascriptInterface
    public void storageRemove(String key) {
        // Removes the key only from formula_store, so an app_settings value with the same key is
        // still returned by storageGet.
        store.edit().remove(key).apply();
    }

    // ==================== 网络代理 ====================

    @android.webkit.JavascriptInterface
    public void request(final String specJson, final int cbId) {
        // performRequest 内部自带 try/catch，错误包成 {statusCode:0,...} 走 __formulaNetCb。
        new Thread(() -> performRequest(specJson, cbId), "formula-request").start();
    }

    /**
     * Reads url, method (default GET), header and data from the spec; any exception, including bad
     * JSON or a rejected address, becomes a statusCode 0 result that is still delivered to the
     * callback.
     */
    private void performRequest(String specJson, int cbId) {
        String result;
        try {
            JSONObject s = new JSONObject(specJson);
            String url = s.optString("url", "");
            // A path starting with "/" is resolved against getBaseUrl.
            if (url.startsWith("/")) url = getBaseUrl() + url;
            // Absolute addresses must match the base URL's scheme, host and port, or the request
            // fails with statusCode 0.
            if (!isBaseOrigin(url)) throw new IllegalArgumentException("不支持的地址");
            // Upper-casing lets "get" from the page count as GET.
            String method = s.optString("method", "GET").toUpperCase();
            HashMap<String, String> headers = new HashMap<>();
            JSONObject hdr = s.optJSONObject("header");
            if (hdr != null) {
                Iterator<String> it = hdr.keys();
                while (it.hasNext()) { String k = it.next(); headers.put(k, String.valueOf(hdr.opt(k))); }
            }
            Object data = s.opt("data");
            String body = "";
            // For GET, data becomes query parameters: object entries are used directly, text that
            // holds a JSON object is parsed as flat JSON through mapOf, and any other text is
            // appended as the query itself.
            if ("GET".equals(method)) {
                if (data instanceof JSONObject) {
                    JSONObject d = (JSONObject) data;
                    HashMap<String, String> qs = new HashMap<>();
                    Iterator<String> it = d.keys();
                    while (it.hasNext()) { String k = it.next(); qs.put(k, String.valueOf(d.opt(k))); }
                    url = NetUtils.appendQueryParams(url, qs);
                } else if (data != null && !String.valueOf(data).isEmpty()) {
                    String text = String.valueOf(data);
                    url = text.trim().startsWith("{") ? NetUtils.appendQueryParams(url, mapOf(text))
                            : url + (url.indexOf('?') >= 0 ? "&" : "?") + text;
                }
            } else {
                // For other methods data is sent as its text, with objects sent as their JSON; no
                // data means an empty body.
                if (data != null) body = String.valueOf(data);
            }
            HttpResponse r = NetUtils.sendHttpRequest(url, method, body, headers);
            // E.g. status 200 with body {"a":1} yields {statusCode:200,data:{"a":1}}.
            result = "{statusCode:" + r.statusCode + ",data:" + toJsonValue((String) r.body) + "}";
        } catch (Exception e) {
            // statusCode 0 marks a failure before any HTTP status was received.
            result = "{statusCode:0,data:" + JSONObject.quote("网络错误：" + e.getMessage()) + "}";
        }
        final String response = result;
        // evaluateJavascript has to run on the WebView's UI thread, so delivery is posted there.
        web.post(() -> deliverResponse(cbId, response));
    }

    private boolean isBaseOrigin(String url) {
        try {
            URI target = new URI(url);
            URI base = new URI(getBaseUrl());
            return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                    && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                    && base.getPort() == target.getPort();
        } catch (Exception e) {
            // An address that URI cannot parse is rejected.
            return false;
        }
    }

    private void deliverResponse(int cbId, String resultJson) {
        // resultJson is inserted as a raw JavaScript literal, so it must already be valid literal
        // text.
        web.evaluateJavascript("window.__formulaNetCb(" + cbId + "," + resultJson + ")", null);
    }
}
