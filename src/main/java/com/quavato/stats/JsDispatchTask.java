/*
 * Kinds 0 to 5 hand the payload to a copy or clipboard method on the matching bridge. Kind 6
 * dismisses an open progress dialog and shows a message built from an Exception. Any other kind
 * shows a fixed message followed by the payload string.
 */
package com.quavato.stats;

import android.app.ProgressDialog;

import java.io.Serializable;


/**
 * Deferred call into one of the JS bridges or the update manager, selected by {@code kind}.
 */
public final class JsDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * The payload's type must match the kind, or a ClassCastException is thrown. It is a String
     * for kinds 0 to 2, 4, 5 and any kind not listed, a String[] for kind 3 and an Exception for
     * kind 6.
     */
    public final Serializable payload;

    public JsDispatchTask(Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnalysisBridge$Js.forwardCopy((AnalysisBridge$Js)this.target, (String)this.payload);
                break;
            case 1:
                CaishenBridge$Js.forwardCopy((CaishenBridge$Js)this.target, (String)this.payload);
                break;
            case 2:
                FormulaBridge$Js.callCopy((FormulaBridge$Js)this.target, (String)this.payload);
                break;
            case 3:
                MineBridge$Js.invokeReadClipboard((MineBridge$Js)this.target, (String[])this.payload);
                break;
            case 4:
                PredictionBridge$Js.callCopy((PredictionBridge$Js)this.target, (String)this.payload);
                break;
            case 5:
                RecordsMemoBridge$Js.callCopy((RecordsMemoBridge$Js)this.target, (String)this.payload);
                break;
            case 6: {
                UpdateState updater = (UpdateState)this.target;
                ProgressDialog dialog = (ProgressDialog)updater.progressDialog;
                // The null and isShowing checks let the message still appear when no dialog was
                // created or it has already closed.
                if (dialog != null && dialog.isShowing()) {
                    ((ProgressDialog)updater.progressDialog).dismiss();
                }
                // An Exception whose getMessage returns null yields the fixed prefix followed by
                // the text null.
                updater.showMessage("\u4e0b\u8f7d\u5931\u8d25\uff1a" + ((Exception)this.payload).getMessage());
                break;
            }
            default: {
                UpdateState updater = (UpdateState)this.target;
                updater.getClass();
                updater.showMessage("\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c v" + (String)this.payload);
            }
        }
    }
}
