/*
 * Runnable with two jobs picked by kind: kind 0 passes an upload result literal to the page's
 * MB._avatarCb, and any other kind fades and shrinks a toast layout over 180 ms, then runs
 * AvatarPickerRunnable(2, this).
 */
package com.quavato.stats;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ToastDismisser implements Runnable {
    public final int kind;
    public final Object payload, source;
    public ToastDismisser(LinearLayout v, ViewGroup p) { kind = 1; this.payload = v; this.source = p; }
    public ToastDismisser(UploadTask t, String js) { kind = 0; this.source = t; this.payload = js; }
    public void run() { switch (kind) { case 0: MineBridge$Js.webOf(((UploadTask) source).bridge).evaluateJavascript(
            "window.MB && MB._avatarCb(" + (String) payload + ")", null); break;
        default: ((LinearLayout) payload).animate().alpha(0f).scaleX(0.9f).scaleY(0.9f).setDuration(180).withEndAction(new AvatarPickerRunnable(2, this)).start(); } }
}
