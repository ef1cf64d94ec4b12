// Adapter: obfuscated name for ColorKt (Color(long)) with RectangleShapeKt's RectangleShape merged in.
package U;

public final class o_2 {
    /** RectangleShapeKt.getRectangleShape() */
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** ColorKt.Color(long): ARGB literal to a packed Color value. */
    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
