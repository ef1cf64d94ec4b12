// Adapter: obfuscated name for androidx.compose.foundation.shape.RoundedCornerShape (wraps the real shape and hands on to it).
package s

import androidx.compose.ui.graphics.Shape

class d_2(@JvmField val s: Shape) : Shape by s {
    override fun equals(other: Any?): Boolean = other is d_2 && other.s == s
    override fun hashCode(): Int = s.hashCode()

    companion object {
        @JvmStatic
        fun unwrap(x: Shape): Shape = if (x is d_2) x.s else x
    }
}
