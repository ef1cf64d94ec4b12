/*
 * Runs one of two end-of-animation actions chosen by kind. For kind 0 it hides the view that
 * MainActivity.getDimMask returns for the held activity. For any other kind it restyles the button
 * held by a ButtonAnimationListener. ButtonAnimationListener creates kind 1, with itself as
 * holder, once its own 180 ms animation ends, so this class performs the second step of that
 * button's change.
 */
package com.quavato.stats;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * holder must be a MainActivity when kind is 0 and a ButtonAnimationListener otherwise, or the
     * cast in onAnimationEnd throws ClassCastException.
     */
    public final Object holder;

    public AnimationEndListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                MainActivity.getDimMask((MainActivity)this.holder).setVisibility(View.GONE);
                break;
            }
            default: {
                ButtonAnimationListener listener = (ButtonAnimationListener)this.holder;
                ((TextView)listener.view).setText((String)listener.data);
                int textColor = Color.parseColor("#1A1305");
                TextView textView = (TextView)listener.view;
                textView.setTextColor(textColor);
                int accent = UiStyle.colorAccent;
                GradientDrawable drawable = new GradientDrawable();
                // Shape 0 is a rectangle. The button gets accent fill, 12dp corners and
                // wrap-content size, and is re-enabled.
                drawable.setShape(0);
                drawable.setColor(accent);
                MainActivity mainActivity = listener.activity;
                drawable.setCornerRadius(UiStyle.dpToPx(mainActivity, 12.0f));
                textView.setBackground(drawable);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                textView.setEnabled(true);
            }
        }
    }
}
