/*
 * Drawable that paints two bands split at MainActivity's status bar offset: a fixed colour from
 * the top to that offset, and white below it. It ignores alpha and colour filters. It reports -1,
 * PixelFormat.OPAQUE, since both bands are fully painted.
 */
package com.quavato.stats;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ProgressBarDrawable extends Drawable {
    public final MainActivity activity;
    public final Paint paint = new Paint();

    public ProgressBarDrawable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /** Fills the area above the status bar offset with the theme colour and the rest with white. */
    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#075A65"));
        float width = bounds.width();
        MainActivity mainActivity = this.activity;
        // The offset is clamped to the bounds height. With a 2000 px offset and a 1200 px height,
        // the top band covers all 1200 px and the white band has zero height.
        canvas.drawRect(0.0f, 0.0f, width, (float)Math.min(MainActivity.getStatusBarTop(mainActivity), bounds.height()), paint);
        paint.setColor(-1);
        canvas.drawRect(0.0f, (float)Math.min(MainActivity.getStatusBarTop(mainActivity), bounds.height()), (float)bounds.width(), (float)bounds.height(), paint);
    }

    @Override
    public final int getOpacity() {
        return -1;
    }

    @Override
    public final void setAlpha(int n) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
