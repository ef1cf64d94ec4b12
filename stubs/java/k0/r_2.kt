// Adapter: obfuscated name for androidx.compose.ui.layout.MeasurePolicy (wraps the real policy and hands on to it).
package k0

import androidx.compose.ui.layout.MeasurePolicy

open class r_2(@JvmField val p: MeasurePolicy) : MeasurePolicy by p {
    override fun equals(other: Any?): Boolean = other is r_2 && other.p == p
    override fun hashCode(): Int = p.hashCode()

    companion object {
        @JvmStatic
        fun unwrap(x: Any?): Any? = if (x is r_2) x.p else x
    }
}
