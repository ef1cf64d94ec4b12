// Adapter: prefix-stripped name for ColorKt (argb = Color(long)).
package graphics;

public final class Colors {
    public static long argb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
