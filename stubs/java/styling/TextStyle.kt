// Adapter: prefix-stripped name for androidx.compose.ui.text.TextStyle; takes the code's shortened defaults-constructor
// arguments (color, fontSize, …, lineHeight, default mask) and builds the real TextStyle in s. Per the mask only
// color (bit 0), fontSize (bit 1) and lineHeight (bit 17) can be given; the values in between are placeholders.
package styling

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

@Suppress("UNUSED_PARAMETER")
class TextStyle(color: Long, fontSize: Long, unused1: Any?, unused2: Long, unused3: Int, lineHeight: Long, mask: Int) {
    @JvmField
    val s: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
        lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else textUnitOf(lineHeight)
    )
}
