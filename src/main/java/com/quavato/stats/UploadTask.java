/*
 * Uploads the uri's content with extra through MineBridge$Js on whichever thread runs it. It turns
 * the JSON reply into a JavaScript object literal and posts that to the bridge's WebView as a kind
 * 0 ToastDismisser.
 */
package com.quavato.stats;

import android.net.Uri;

import org.json.JSONObject;

public final class UploadTask implements Runnable {
    public final MineBridge$Js bridge;
    public final Uri uri; public final String extra;
    public UploadTask(MineBridge$Js bridge, Uri uri, String extra) { this.bridge = bridge; this.uri = uri; this.extra = extra; }
    public void run() { String r;
        try { JSONObject res = new JSONObject(MineBridge$Js.invokeUploadAvatar(bridge, MineBridge$Js.invokeReadAndCompressAvatar(bridge, uri), extra));
            String url = res.optString("url", "");
            // Success needs both code 200 and a non-empty url; otherwise msg takes message, then
            // error, then a fixed failure text.
            if (res.optInt("code") == 200 && url.length() > 0) r = "{ok:true,url:" + JSONObject.quote(url) + "}";
            else r = "{ok:false,msg:" + JSONObject.quote(res.optString("message", res.optString("error", "上传失败"))) + "}";
        } catch (Exception e) { r = "{ok:false,msg:" + JSONObject.quote("上传失败：" + e.getMessage()) + "}"; }
        MineBridge$Js.webOf(bridge).post(new ToastDismisser(this, r)); }
}
