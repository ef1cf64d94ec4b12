// Adapter: prefix-stripped name for ColumnKt (columnMeasurePolicy with Arrangement.Top), result wrapped as ColumnPolicy.
package layout;

public final class Columns {
    public static ColumnPolicy measurePolicy(androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Alignment.Horizontal real = alignment instanceof N.e_2 ? ((N.e_2) alignment).a : alignment;
        return new ColumnPolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), real, composer, changed));
    }
}
