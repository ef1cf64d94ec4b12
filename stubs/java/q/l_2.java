// Adapter: obfuscated name for BoxKt (maybeCachedBoxMeasurePolicy, Box(Modifier)).
package q;

public final class l_2 {
    public static k0.r_2 e(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        // Unlike BoxKt, an N.g_2 wrapper is unwrapped first.
        androidx.compose.ui.Alignment real = alignment instanceof N.g_2 ? ((N.g_2) alignment).a : alignment;
        return new k0.r_2(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(real, propagateMinConstraints));
    }

    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(ui.Modifier.unwrap(modifier), composer, changed);
    }
}
