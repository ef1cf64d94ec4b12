// Adapter: obfuscated name for androidx.compose.ui.graphics.Color (boxed): holds the packed value; the Color.Companion constants the code reads.
package U

import androidx.compose.ui.graphics.Color

class t_2(@JvmField val v: Long) {
    /** The real boxed Color. */
    fun color(): Color = Color(v.toULong())

    companion object {
        /** Color.White */
        @JvmField
        val c: Long = Color.White.value.toLong()
        /** Color.Transparent */
        @JvmField
        val f: Long = Color.Transparent.value.toLong()

        /** A real Color from a t_2, a real Color or a packed long. */
        @JvmStatic
        fun toColor(x: Any?): Color = when (x) {
            is t_2 -> x.color()
            is Color -> x
            is Long -> Color(x.toULong())
            else -> throw ClassCastException("not a color: $x")
        }
    }
}
