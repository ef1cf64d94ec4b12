/*
 * Exposes @JavascriptInterface methods to a WebView page for the clipboard, settings and config in
 * SharedPreferences, login state, cache and memo clearing, native page navigation, HTTP requests
 * and avatar upload. Work that touches views or the WebView is posted to the UI thread as small
 * runnables carrying a dispatch code and this instance, while requests, update checks and uploads
 * run on new threads. A request starts a thread, performRequest sends it and wraps status and body
 * as a script literal, and the result is posted back with its callback id; evaluateCallback hands
 * such a result to the page's MB._netCb. Avatar upload spans chooseAvatar, handleAvatarResult and
 * an upload thread, with pendingAvatarToken holding the token between them.
 */
package com.quavato.stats;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

import http.HttpResponse;
import com.quavato.stats.UpdateState;

final class MineBridge$Js {
    /**
     * Launcher for the avatar image picker; it is assigned from outside this class.
     */
    ActivityResultLauncher<Intent> avatarPicker;
    /**
     * Upload token from the latest chooseAvatar call, held until the picker returns; a second call
     * before then replaces it.
     */
    String pendingAvatarToken;
    private final Activity activity;
    private final WebView web;
    /**
     * May be null, in which case notifySettingsChanged, restoreDefaults and openNativePage skip
     * their UI step; when set, the apply and openPage paths cast it to MineCallback and read its
     * bridge as the MainActivity.
     */
    private final NativeOpener opener;

    // ── JS → Native ──

    public MineBridge$Js(Activity activity, WebView web, NativeOpener opener) {
        this.activity = activity;
        this.web = web;
        this.opener = opener;
    }

    // Entry points used by the runnables that carry out the bridge calls.

    public static void invokeReadClipboard(MineBridge$Js js, String[] out) {
        js.readClipboard(out);
    }

    public static void invokePerformRequest(MineBridge$Js js, int callbackId, String json) {
        js.performRequest(json, callbackId);
    }

    public static void invokeCopyText(MineBridge$Js js, String text) {
        js.copyText(text);
    }

    public static void invokeOpenPage(MineBridge$Js js, String pageName) {
        js.openPage(pageName);
    }

    public static void invokeApplySettingsChanged(MineBridge$Js js) {
        js.applySettingsChanged();
    }

    public static void invokeApplyRestoreDefaults(MineBridge$Js js) {
        js.applyRestoreDefaults();
    }

    public static void invokeEvaluateCallback(MineBridge$Js js, int callbackId, String resultJson) {
        js.evaluateCallback(callbackId, resultJson);
    }

    public static void invokeUpdateCheck(MineBridge$Js js) {
        js.runUpdateCheck();
    }

    public static Activity activityOf(MineBridge$Js js) {
        return js.activity;
    }

    public static WebView webOf(MineBridge$Js js) {
        return js.web;
    }

    public static byte[] invokeReadAndCompressAvatar(MineBridge$Js js, Uri inputUri) throws Exception {
        return js.readAndCompressAvatar(inputUri);
    }

    public static String invokeUploadAvatar(MineBridge$Js js, byte[] avatarBytes, String uploadToken) throws IOException {
        return js.uploadAvatar(avatarBytes, uploadToken);
    }

    @JavascriptInterface
    public void checkUpdate() {
        // Bridge calls arrive on a WebView worker thread, so this posts dispatch code 0 to the UI
        // thread and returns at once.
        this.activity.runOnUiThread(new BridgeDispatchRunnable(0, this));
    }

    private void runUpdateCheck() {
        // The UpdateState is built on the activity here and handed to a task on a new named
        // thread, so the check does not run on the UI thread.
        UpdateState upState = new UpdateState(this.activity);
        new Thread(new MultiActionTask(3, upState, true), "quavato-update-check").start();
    }

    @JavascriptInterface
    public void copy(String text) {
        this.activity.runOnUiThread(new MineJsRunnable(this, text, 0));
    }

    private void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the copy is silently dropped; the clip label is a fixed app
        // name and the text is copied as given.
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText("挑码统计器", text));
    }

    @JavascriptInterface
    public String getClipboard() {
        // Stays the empty string when the clipboard is empty, unreadable, or the wait is
        // interrupted before the read.
        final String[] result = {""};
        JsDispatchTask task = new JsDispatchTask(this, result, 3);
        // On the main thread the read runs directly, because posting it and waiting on the latch
        // there would deadlock: the posted task could only run after this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            // Wait until the UI thread has read the clipboard before returning.
            CountDownLatch done = new CountDownLatch(1);
            this.activity.runOnUiThread(() -> {
                try {
                    task.run();
                } finally {
                    done.countDown();
                }
            });
            try {
                done.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and falls through to return whatever result holds,
                // which may still be the empty default.
                Thread.currentThread().interrupt();
            }
        }
        return result[0];
    }

    private void readClipboard(String[] out) {
        try {
            ClipboardManager cm = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Any missing piece leaves out[0] untouched; only the first clip item is read, and an
            // item without text yields the empty string.
            if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null || cm.getPrimaryClip().getItemCount() <= 0) return;
            CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
            out[0] = text != null ? text.toString() : "";
        } catch (Exception ignored) {
        }
    }

    @JavascriptInterface
    public String getSetting(String key) {
        Context ctx = this.activity.getApplicationContext();
        SharedPreferences sp = ctx.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        // Keys never written return the empty string, as do keys that setSetting stored with a
        // null value.
        return sp.getString(key, "");
    }

    @JavascriptInterface
    public void setSetting(String key, String val) {
        Context ctx = this.activity.getApplicationContext();
        SharedPreferences sp = ctx.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        // Null is stored as the empty string, so reading back cannot tell null from empty; apply
        // writes asynchronously.
        sp.edit().putString(key, val != null ? val : "").apply();
    }

    @JavascriptInterface
    public boolean restoreDefaults() {
        boolean cleared = true;
        try {
            Context ctx = this.activity.getApplicationContext();
            SharedPreferences sp = ctx.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
            // clear().apply() writes asynchronously, so true means the clear was queued; the UI
            // refresh is posted only when an opener exists, and the result is true either way.
            sp.edit().clear().apply();
            if (this.opener != null) {
                this.activity.runOnUiThread(new BridgeDispatchRunnable(2, this));
            }
            return cleared;
        } catch (Exception e) {
            cleared = false;
            return cleared;
        }
    }

    private void applyRestoreDefaults() {
        // Precondition: opener is a MineCallback whose bridge is the MainActivity; otherwise the
        // casts throw on the UI thread.
        MainActivity.applySettings((MainActivity) ((MineCallback) this.opener).bridge);
    }

    @JavascriptInterface
    public boolean clearWebCache() {
        try {
            // WebView calls belong on the UI thread; bridge methods run on a background thread.
            this.activity.runOnUiThread(() -> {
                // Each registered WebView is held weakly, so collected entries are skipped, and a
                // failure on one view does not stop the rest; clearCache(true) also removes cached
                // disk files.
                for (WeakReference ref : WebViewRegistry.views) {
                    WebView wv = (WebView) ref.get();
                    if (wv != null) {
                        try {
                            wv.clearCache(true);
                        } catch (Exception ignored) {
                        }
                    }
                }
            });
            // True means the clearing was queued on the UI thread, not that it has finished.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @JavascriptInterface
    public boolean clearMemoData() {
        boolean cleared = true;
        try {
            // Wipes every key in the pick_memo preferences file; apply is asynchronous, so the
            // result only reports that no exception was thrown.
            this.activity.getSharedPreferences("pick_memo", Context.MODE_PRIVATE).edit().clear().apply();
            return cleared;
        } catch (Exception e) {
            cleared = false;
            return cleared;
        }
    }

    @JavascriptInterface
    public void notifySettingsChanged() {
        if (this.opener == null) {
            return;
        }
        // Dispatch code 1 reapplies settings on the UI thread; without an opener the notification
        // is ignored.
        this.activity.runOnUiThread(new BridgeDispatchRunnable(1, this));
    }

    private void applySettingsChanged() {
        // Same cast precondition as applyRestoreDefaults: opener must be a MineCallback whose
        // bridge is the MainActivity.
        MainActivity.applySettings((MainActivity) ((MineCallback) this.opener).bridge);
    }

    @JavascriptInterface
    public String getAuthUser() {
        return NetUtils.getUserInfo(this.activity);
    }

    @JavascriptInterface
    public boolean isLoggedIn() {
        return NetUtils.isLoggedIn(this.activity);
    }

    @JavascriptInterface
    public String getBaseUrl() {
        String url = this.activity.getSharedPreferences("app_config", Context.MODE_PRIVATE).getString("app_base_url", "");
        // A blank stored value falls back to the built-in default; otherwise surrounding spaces
        // and all trailing slashes are removed, so a value ending in "//" loses both and callers
        // can append paths that start with "/".
        return (url == null || url.trim().isEmpty()) ? "https://stats.example" : url.trim().replaceAll("/+$", "");
    }

    @JavascriptInterface
    public String noticeQQ() {
        SharedPreferences prefs = this.activity.getSharedPreferences("app_config", Context.MODE_PRIVATE);
        return prefs.getString("notice_qq", "");
    }

    @JavascriptInterface
    public String getVersionName() {
        try {
            String versionName = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionName;
            // A null version name or any lookup failure reports 1.0.0.
            return versionName != null ? versionName : "1.0.0";
        } catch (Exception e) {
            return "1.0.0";
        }
    }

    @JavascriptInterface
    public void toast(String msg) {
        Toaster.show(0, this.activity, msg);
    }

    @JavascriptInterface
    public void openNativePage(String pageName) {
        if (this.opener == null) {
            return;
        }
        this.activity.runOnUiThread(new MineJsRunnable(this, pageName, 1));
    }

    private void openPage(String pageName) {
        MainActivity main = (MainActivity) ((MineCallback) this.opener).bridge;
        // Navigation stops when the login check fails; only the names memo and records open an
        // overlay, with codes 3 and 2, and any other name does nothing.
        if (!MainActivity.isLoggedInOrPrompt(main)) {
            return;
        }
        if ("memo".equals(pageName)) {
            MainActivity.showSubOverlayFor(main, 3);
        } else if ("records".equals(pageName)) {
            MainActivity.showSubOverlayFor(main, 2);
        }
    }

    @JavascriptInterface
    public boolean isVip() {
        return NetUtils.isVip(this.activity);
    }

    @JavascriptInterface
    public void syncAuth(String userJson) {
        Context ctx = this.activity.getApplicationContext();
        SharedPreferences sp = ctx.getSharedPreferences("auth_store", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        // A null or empty string removes the stored user_info; anything else is saved as given,
        // without JSON validation.
        if (TextUtils.isEmpty(userJson)) {
            ed.remove("user_info");
        } else {
            ed.putString("user_info", userJson);
        }
        ed.apply();
    }

    @JavascriptInterface
    public void request(String json, int callbackId) {
        // Each call gets its own thread, so concurrent requests run in parallel and their
        // callbacks may come back in any order; the callbackId tells them apart.
        new Thread(new MineCallTask(this, json, callbackId), "mine-request").start();
    }

    private void performRequest(String json, int callbackId) {
        String resultJson;
        try {
            JSONObject obj = new JSONObject(json);
            String url = obj.optString("url", "");
            
            // A URL starting with "/" is joined to getBaseUrl, whose trailing slashes were
            // stripped, so "/api/list" ends up with a single slash between base and path.
            if (url.startsWith("/")) {
                String baseUrl = getBaseUrl();
                url = baseUrl + url;
            }

            // A missing method defaults to GET, and any casing works because it is upper-cased.
            String method = obj.optString("method", "GET").toUpperCase();

            Map<String, String> headers = new HashMap<>();
            JSONObject header = obj.optJSONObject("header");
            if (header != null) {
                Iterator<String> keys = header.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    // Header values of any JSON type are sent in their string form, so the number
                    // 5 becomes "5".
                    headers.put(k, String.valueOf(header.opt(k)));
                }
            }

            Object data = obj.opt("data");
            String body = "";
            // GET puts data in the URL and sends an empty body; other methods send data's string
            // form as the body, or an empty body when data is absent.
            if ("GET".equals(method)) {
                Map<String, String> params = new HashMap<>();
                if (data instanceof JSONObject) {
                    JSONObject dataObj = (JSONObject) data;
                    Iterator<String> keys = dataObj.keys();
                    while (keys.hasNext()) {
                        String k = keys.next();
                        params.put(k, String.valueOf(dataObj.opt(k)));
                    }
                    url = NetUtils.appendQueryParams(url, params);
                } else if (data != null && !String.valueOf(data).isEmpty()) {
                    // Text that is not a JSON object is the query itself.
                    String text = String.valueOf(data);
                    params = mapOf(text);
                    // Text starting with "{" is expanded into query parameters, with malformed
                    // JSON giving none; other text is appended raw after "&" when the URL already
                    // has "?", so ".../list?p=1" with "q=2" becomes ".../list?p=1&q=2".
                    url = text.trim().startsWith("{") ? NetUtils.appendQueryParams(url, params)
                            : url + (url.indexOf('?') >= 0 ? "&" : "?") + text;
                }
            } else {
                if (data != null) body = String.valueOf(data);
            }
            
            HttpResponse resp = NetUtils.sendHttpRequest(url, method, body, headers);
            // The keys are unquoted, so resultJson is a JavaScript object literal rather than
            // strict JSON; status and body travel together to the page callback.
            resultJson = "{statusCode:" + resp.statusCode + ",data:" + toJsonValue((String) resp.body) + "}";
        } catch (Exception e) {
            // Any failure, including malformed input JSON or a network error, reports statusCode 0
            // with the message as a quoted string, so the page still gets a callback.
            resultJson = "{statusCode:0,data:" + JSONObject.quote("网络错误：" + e.getMessage()) + "}";
        }
        // WebView calls belong on the UI thread, so the result is posted to the WebView rather
        // than evaluated here.
        this.web.post(new MineCallTask(this, callbackId, resultJson));
    }

    private void evaluateCallback(int callbackId, String resultJson) {
        // The window.MB guard makes the call a no-op when the page has no MB object; resultJson is
        // spliced in as script text.
        this.web.evaluateJavascript("window.MB && MB._netCb(" + callbackId + "," + resultJson + ")", null);
    }

    @JavascriptInterface
    public void chooseAvatar(String uploadToken) {
        // A null token is kept as empty, which later makes uploadAvatar omit the Authorization
        // header.
        this.pendingAvatarToken = uploadToken == null ? "" : uploadToken;
        this.activity.runOnUiThread(new AvatarPickerRunnable(0, this));
    }

    public void handleAvatarResult(ActivityResult result) {
        // A cancelled pick or missing data ends the flow quietly, and pendingAvatarToken is left
        // as it was.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Uri inputUri = result.getData().getData();
        if (inputUri == null) {
            return;
        }
        // The token is read now, so the upload thread keeps it even if another chooseAvatar call
        // replaces the field.
        final String finalUploadToken = this.pendingAvatarToken;
        new Thread(new UploadTask(this, inputUri, finalUploadToken), "mine-avatar").start();
    }

    private byte[] readAndCompressAvatar(Uri inputUri) throws Exception {
        InputStream is = this.activity.getContentResolver().openInputStream(inputUri);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the dimensions and consumes the stream, which is why the image
        // is opened a second time for the real decode.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, opts);
        if (is != null) {
            try {
                is.close();
            } catch (Exception ignored) {
            }
        }

        // Halve the sample size until both sides fit within 1024 px
        int sample = 1;
        // Example: 4000x3000 tries samples 1 and 2 and stops at 4, giving about 1000x750.
        while (opts.outWidth / sample > 1024 || opts.outHeight / sample > 1024) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        is = this.activity.getContentResolver().openInputStream(inputUri);
        Bitmap bmp = BitmapFactory.decodeStream(is, null, opts);
        if (is != null) {
            try {
                is.close();
            } catch (Exception ignored) {
            }
        }

        // A failed second decode yields null and ends here with an exception for the caller.
        if (bmp == null) {
            throw new Exception("图片读取失败");
        }

        int w = bmp.getWidth();
        int h = bmp.getHeight();
        // Scales so the longer side becomes 512 with the aspect ratio kept: 1000x750 uses
        // min(0.512, 0.683) = 0.512 and becomes 512x384; images already within 512 keep their
        // size.
        if (w > 512 || h > 512) {
            float scale = Math.min(512f / w, 512f / h);
            int nw = Math.round(w * scale);
            int nh = Math.round(h * scale);
            bmp = Bitmap.createScaledBitmap(bmp, nw, nh, true);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The JPEG bytes at quality 85 are the file part that uploadAvatar sends.
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        return baos.toByteArray();
    }

    private String toJsonValue(String body) {
        // Blank bodies become JSON null, object or array bodies are embedded as parsed JSON, and
        // anything else, such as plain text or HTML, becomes a quoted string.
        if (body == null || body.trim().isEmpty()) {
            return "null";
        }
        try {
            JSONObject o = new JSONObject(body);
            return o.toString();
        } catch (Exception e) {
            try {
                JSONArray a = new JSONArray(body);
                return a.toString();
            } catch (Exception e2) {
                return JSONObject.quote(body);
            }
        }
    }

    private Map<String, String> mapOf(String json) {
        Map<String, String> params = new HashMap<>();
        try {
            // Used for GET text data; text that is not a JSON object gives an empty map instead of
            // an error.
            JSONObject obj = new JSONObject(json);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                params.put(k, String.valueOf(obj.opt(k)));
            }
        } catch (Exception ignored) {
        }
        return params;
    }

    private String uploadAvatar(byte[] avatarBytes, String uploadToken) throws IOException {
        String url = getBaseUrl() + "/api/avatar";
        // The boundary is time-based and sent in Content-Type; the body parses correctly only if
        // it does not occur inside the image bytes.
        String boundary = "----QuavatoAvatar" + System.currentTimeMillis();
        HttpURLConnection conn = null;
        try {
            URL u = new URL(url);
            conn = (HttpURLConnection) u.openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            // A missing or empty token means no Authorization header is sent.
            if (uploadToken != null && uploadToken.length() > 0) {
                conn.setRequestProperty("Authorization", "Bearer " + uploadToken);
            }

            OutputStream os = conn.getOutputStream();
            try {
                // Multipart body: one part named file with filename avatar.jpg, then the closing
                // boundary with its trailing "--".
                String head = "--" + boundary + "\r\n" +
                        "Content-Disposition: form-data; name=\"file\"; filename=\"avatar.jpg\"\r\n" +
                        "Content-Type: image/jpeg\r\n\r\n";
                os.write(head.getBytes("UTF-8"));
                os.write(avatarBytes);
                String tail = "\r\n--" + boundary + "--\r\n";
                os.write(tail.getBytes("UTF-8"));
                os.flush();
            } finally {
                os.close();
            }

            int code = conn.getResponseCode();
            // Non-2xx statuses do not throw: the error stream's body is returned instead, and a
            // null error stream gives an empty string, so the caller must judge the text.
            InputStream is = code >= 200 && code < 300 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (is != null) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = is.read(buf)) > 0) {
                    bytes.write(buf, 0, n);
                }
                is.close();
            }
            return bytes.toString("UTF-8");
        } finally {
            if (conn != null) {
                // disconnect runs even when writing or reading throws, and the exception still
                // propagates to the caller.
                conn.disconnect();
            }
        }
    }
}
