/*
 * Builds and shows an in-window toast on the main thread. It finds the Activity behind the
 * context, removes any toast still tracked in Toaster.currentView, and adds a rounded pill with an
 * icon and the message centred in the content view. The pill fades in, and a ToastDismisser is
 * scheduled 1800 ms later.
 */
package com.quavato.stats;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ToastShower implements Runnable {
    public final Context context; public final int style; public final String message;
    public ToastShower(int s, Context c, String m) { this.context = c; this.style = s; this.message = m; }
    public void run() {
        Context ctx = context; Activity act = null;
        // Unwraps ContextWrappers until an Activity appears; a base context that is not a wrapper,
        // such as the one under an Application context, ends the loop with act still null, so
        // nothing is shown.
        while (ctx != null) { if (ctx instanceof Activity) { act = (Activity) ctx; break; }
            if (ctx instanceof ContextWrapper) ctx = ((ContextWrapper) ctx).getBaseContext(); else break; }
        // A finishing or destroyed Activity gets no toast view added to its window.
        if (act == null || act.isFinishing() || act.isDestroyed()) return;
        View root = act.getWindow().getDecorView().findViewById(android.R.id.content);
        if (!(root instanceof ViewGroup)) return;
        ViewGroup content = (ViewGroup) root;
        // Keeps one toast per content view; an older toast is removed only if it is still attached
        // to this same view.
        if (Toaster.currentView != null && Toaster.currentView.getParent() == content) content.removeView(Toaster.currentView);
        LinearLayout toast = new LinearLayout(act);
        toast.setOrientation(LinearLayout.HORIZONTAL); toast.setGravity(android.view.Gravity.CENTER_VERTICAL);
        int h = UiStyle.dpToPx(act, 18), v = UiStyle.dpToPx(act, 12); toast.setPadding(h, v, h, v);
        GradientDrawable bg = new GradientDrawable(); bg.setShape(GradientDrawable.RECTANGLE); bg.setColor(Toaster.bgColor);
        bg.setCornerRadius(UiStyle.dpToPx(act, 12)); bg.setStroke(UiStyle.dpToPx(act, 1), 0xFFFFFFFF);
        // Starts transparent at 86% scale so the later animate call fades and grows it to full
        // size over 180 ms.
        toast.setBackground(bg); toast.setAlpha(0f); toast.setScaleX(0.86f); toast.setScaleY(0.86f);
        // Style 1 shows a star, 2 a check mark, and any other value an exclamation mark.
        TextView icon = new TextView(act); icon.setText(style == 1 ? "★" : style == 2 ? "✓" : "!");
        icon.setTextSize(15); icon.setTextColor(Toaster.bgColor); icon.setGravity(android.view.Gravity.CENTER);
        GradientDrawable ib = new GradientDrawable(); ib.setShape(GradientDrawable.OVAL);
        ib.setColor(0xFFFFFFFF); icon.setBackground(ib);
        int s = UiStyle.dpToPx(act, 22);
        icon.setLayoutParams(new LinearLayout.LayoutParams(s, s));
        TextView label = new TextView(act); label.setText(message); label.setTextSize(14);
        label.setTextColor(0xFFFFFFFF); label.setPadding(UiStyle.dpToPx(act, 10), 0, 0, 0);
        label.setGravity(android.view.Gravity.CENTER_VERTICAL);
        toast.addView(icon); toast.addView(label);
        // -2 is WRAP_CONTENT for both width and height.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT); lp.gravity = android.view.Gravity.CENTER;
        content.addView(toast, lp); Toaster.currentView = toast;
        toast.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(180).start();
        // Dismissal runs on the same main handler 1800 ms later and then animates out over another
        // 180 ms.
        Toaster.handler.postDelayed(new ToastDismisser(toast, content), 1800);
    }
}
