// Adapters: obfuscated names for Arrangement.Horizontal (a_2, wraps the real arrangement) and Arrangement.SpacedAligned (e_2, built by Arrangement.spacedBy).
package q

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

open class a_2(@JvmField val a: Arrangement.Horizontal) : Arrangement.Horizontal by a {
    override fun equals(other: Any?): Boolean = other is a_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmStatic
        fun unwrap(x: Arrangement.Horizontal): Arrangement.Horizontal = if (x is a_2) x.a else x
    }
}

class e_2(space: Float) : a_2(Arrangement.spacedBy(space.dp))
