/*
 * Clears MainActivity's panel-busy state when an animation ends, but only for the view at index 4
 * of getBubbles; ends on any other view do nothing.
 */
package com.quavato.stats;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewHideListener extends AnimatorListenerAdapter {
    public final MainActivity activity;
    public final View view;

    public ViewHideListener(MainActivity mainActivity, View view) {
        this.activity = mainActivity;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        MainActivity mainActivity = this.activity;
        // getBubbles must return at least five views, or index 4 throws.
        View lastBubble = MainActivity.getBubbles(mainActivity)[4];
        if (this.view == lastBubble) {
            MainActivity.clearPanelBusy(mainActivity);
        }
    }
}
