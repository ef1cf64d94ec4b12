/*
 * Entry point for in-window toasts: a null context or empty message is dropped, and otherwise a
 * ToastShower is posted to a main-looper handler so callers on any thread can use it. currentView
 * tracks the latest toast.
 */
package com.quavato.stats;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

public abstract class Toaster {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static LinearLayout currentView;
    public static final int bgColor = Color.parseColor("#075A65");
    public static void show(final int style, final Context context, final String message) {
        if (context == null || message == null || message.isEmpty()) return;
        handler.post(new ToastShower(style, context, message));
    }
}
