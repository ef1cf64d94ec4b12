// Adapters: obfuscated names for Alignment.Horizontal (e_2), Alignment.Vertical (f_2) and Alignment (g_2); each wraps the real value and hands on to it.
package N

import androidx.compose.ui.Alignment

class e_2(@JvmField val a: Alignment.Horizontal) : Alignment.Horizontal by a {
    override fun equals(other: Any?): Boolean = other is e_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
}

class f_2(@JvmField val a: Alignment.Vertical) : Alignment.Vertical by a {
    override fun equals(other: Any?): Boolean = other is f_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
}

class g_2(@JvmField val a: Alignment) : Alignment by a {
    override fun equals(other: Any?): Boolean = other is g_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
}
