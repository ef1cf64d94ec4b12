// Adapter: prefix-stripped name for androidx.compose.ui.Modifier (wraps the real Modifier where it enters the app's code and hands every call on to it).
package ui

open class Modifier(@JvmField val m: androidx.compose.ui.Modifier) : androidx.compose.ui.Modifier by m {
    override fun equals(other: Any?): Boolean = other is Modifier && other.m == m
    override fun hashCode(): Int = m.hashCode()

    companion object {
        /** The real Modifier behind a wrapper (or the value itself). */
        @JvmStatic
        fun unwrap(x: androidx.compose.ui.Modifier?): androidx.compose.ui.Modifier =
            if (x == null) androidx.compose.ui.Modifier else if (x is Modifier) x.m else x
    }
}
