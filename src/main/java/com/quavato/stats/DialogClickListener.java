package com.quavato.stats;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;


public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object result;

    public DialogClickListener(int kind, Object result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // result is a JsResult for kinds 0 to 2 and an UpdateState for any other kind. Each
        // JsResult is resolved once here: kinds 0 and 1 confirm it, and kind 2 cancels it.
        switch (this.kind) {
            case 0: {
                ((JsResult)this.result).confirm();
                break;
            }
            case 1: {
                ((JsResult)this.result).confirm();
                break;
            }
            case 2: {
                ((JsResult)this.result).cancel();
                break;
            }
            default: {
                UpdateState updater = (UpdateState)this.result;
                Activity activity = (Activity)updater.activity;
                try {
                    // Opens the system page for allowing installs from this app
                    activity.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + activity.getPackageName())));
                }
                catch (Exception exception) {
                    // Any failure to start the settings screen falls back to a message instead of
                    // escaping the click handler.
                    updater.showMessage("\u65e0\u6cd5\u6253\u5f00\u8bbe\u7f6e\uff0c\u8bf7\u624b\u52a8\u5141\u8bb8\u5b89\u88c5\u6743\u9650");
                }
            }
        }
    }
}
