// Adapter: obfuscated name for androidx.compose.ui.Modifier (wrapper handing every call on to the real Modifier).
package N

open class o_2(m: androidx.compose.ui.Modifier) : ui.Modifier(m) {
    /** Modifier.then */
    fun f(other: androidx.compose.ui.Modifier): o_2 = o_2(m.then(unwrap(other)))
}
