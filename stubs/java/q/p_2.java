// Adapter: obfuscated name for ColumnKt (columnMeasurePolicy with Arrangement.Top, the arrangement the code leaves out), result wrapped as q.r_2.
package q;

public final class p_2 {
    public static r_2 a(androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Alignment.Horizontal real = alignment instanceof N.e_2 ? ((N.e_2) alignment).a : alignment;
        return new r_2(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), real, composer, changed));
    }
}
