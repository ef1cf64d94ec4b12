// Adapter: obfuscated name for RowKt (rowMeasurePolicy), result wrapped as q.B_2.
package q;

public final class A_2 {
    public static B_2 a(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        // Unlike RowKt, an N.f_2 wrapper is unwrapped first.
        androidx.compose.ui.Alignment.Vertical real = alignment instanceof N.f_2 ? ((N.f_2) alignment).a : alignment;
        return new B_2(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(a_2.unwrap(arrangement), real, composer, changed));
    }
}
