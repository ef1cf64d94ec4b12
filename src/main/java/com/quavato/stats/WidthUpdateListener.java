/*
 * Animator update listener that resizes a TextView on every frame; the animator must produce Float
 * values, from 0 at the start to 1 at the end.
 */
package com.quavato.stats;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainActivity activity;
    public final TextView textView;
    public final int width;

    public WidthUpdateListener(MainActivity mainActivity, TextView textView, int width) {
        this.activity = mainActivity;
        this.textView = textView;
        this.width = width;
    }

    /** Interpolates the view width from the start width to 44dp. */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float f = ((Float)valueAnimator.getAnimatedValue()).floatValue();
        int startWidth = this.width;
        // For example, a 200 px start width, 44dp equal to 132 px and a fraction of 0.5 give (132
        // - 200) * 0.5 + 200 = 166 px; the result is truncated to an int.
        int n = (int)((UiStyle.dpToPx(this.activity, 44.0f) - startWidth) * f + startWidth);
        this.textView.setWidth(n);
    }
}
