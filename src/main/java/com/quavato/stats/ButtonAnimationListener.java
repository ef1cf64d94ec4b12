/*
 * Handles the end of two kinds of button animation for MainActivity. Kind 0 acts only when the
 * animated view is the first bubble: it hides the bubble panel, clears the panel-busy state and
 * runs an optional callback. Any other kind turns the TextView into an oval outlined badge with
 * fixed text. It then starts a 180 ms animator whose end is handled by AnimationEndListener kind
 * 1, which restores the text kept in data.
 */
package com.quavato.stats;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public final class ButtonAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final MainActivity activity;
    public final View view;
    /**
     * data is a Runnable or null for kind 0, and for other kinds the String text that
     * AnimationEndListener puts back.
     */
    public final Object data;

    public ButtonAnimationListener(MainActivity mainActivity, View view, Object data, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        MainActivity mainActivity = this.activity;
        View view = this.view;
        switch (this.kind) {
            case 0: {
                // Only the end of the first bubble's animation closes the panel, so the other
                // bubbles' ends do not repeat it.
                if (view != MainActivity.getBubbles(mainActivity)[0]) break;
                MainActivity.getBubblePanel(mainActivity).setVisibility(View.GONE);
                MainActivity.clearPanelBusy(mainActivity);
                Runnable callback = (Runnable)this.data;
                if (callback == null) break;
                callback.run();
                break;
            }
            default: {
                TextView textView = (TextView)view;
                textView.setText("\u2713");
                int success = UiStyle.colorSuccess;
                textView.setTextColor(success);
                int surface = UiStyle.colorSurface;
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(1);
                drawable.setColor(surface);
                drawable.setStroke(UiStyle.dpToPx(mainActivity, 1.0f), success);
                textView.setBackground(drawable);
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimator.setDuration(180L);
                valueAnimator.addListener(new AnimationEndListener(1, this));
                valueAnimator.start();
            }
        }
    }
}
