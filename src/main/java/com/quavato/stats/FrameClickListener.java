/*
 * Click handler that calls MainActivity.closeSubOverlayFor with the stored activity and
 * FrameLayout. Kind 0 and every other kind make the same call, so the kind does not change the
 * result.
 */
package com.quavato.stats;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    /**
     * layout, not the clicked view, is the FrameLayout passed to closeSubOverlayFor.
     */
    public final FrameLayout layout;

    public FrameClickListener(MainActivity mainActivity, FrameLayout frameLayout, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.layout = frameLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MainActivity.closeSubOverlayFor(this.activity, this.layout);
                break;
            }
            default: {
                MainActivity.closeSubOverlayFor(this.activity, this.layout);
            }
        }
    }
}
