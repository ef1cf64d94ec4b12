package com.quavato.stats;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Shared sizes and colours for the views MainActivity and the listeners build in code. The theme
 * colour is the deep teal #075A65 of the status bar, plus circle and bubbles; the accent is a light
 * gold that reads on that teal and behind dark #1A1305 text.
 */
public abstract class UiStyle {
    /** Thin separators. */
    public static final int colorBorder = Color.parseColor("#E3E8EF");
    /** Bubble icon tint, the "‹ 返回" links and filled buttons with dark text. */
    public static final int colorAccent = Color.parseColor("#F3C74F");
    /** Labels on the teal bubbles and titles on colorBackground. */
    public static final int colorTextPrimary = Color.parseColor("#FFFFFF");
    /** Body text on colorBackground. */
    public static final int colorTextSecondary = Color.parseColor("#CFE4E7");
    /** Sub-page overlays: the back row continues the teal status bar. */
    public static final int colorBackground = Color.parseColor("#075A65");
    /** Success check mark and ring. */
    public static final int colorSuccess = Color.parseColor("#2E9E5B");
    /** Fill behind the success check mark. */
    public static final int colorSurface = Color.parseColor("#FFFFFF");

    /** Density-independent pixels to whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A TextView with the given text, size in sp, colour and optional bold face. */
    public static TextView createTextView(Context context, String text, float sp, int color, boolean bold) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        if (bold) tv.setTypeface(Typeface.DEFAULT_BOLD);
        return tv;
    }
}
