// Adapters: prefix-stripped names for the column MeasurePolicy (ColumnPolicy) and Arrangement.Vertical (VerticalArrangement); wrappers that hand on to the real values.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy

class ColumnPolicy(p: MeasurePolicy) : k0.r_2(p)

class VerticalArrangement(@JvmField val a: Arrangement.Vertical) : Arrangement.Vertical by a {
    override fun equals(other: Any?): Boolean = other is VerticalArrangement && other.a == a
    override fun hashCode(): Int = a.hashCode()
}
