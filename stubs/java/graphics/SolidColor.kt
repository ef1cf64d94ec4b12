// Adapter: prefix-stripped name for androidx.compose.ui.graphics.SolidColor, built from a packed Color long; the real brush is in b.
package graphics

import androidx.compose.ui.graphics.Color

class SolidColor(color: Long) {
    @JvmField
    val b: androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

    override fun equals(other: Any?): Boolean = other is SolidColor && other.b == b
    override fun hashCode(): Int = b.hashCode()
}
