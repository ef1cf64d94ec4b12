// Adapter: obfuscated name for Modifier.Companion (the empty Modifier), as a Modifier wrapper.
package N

class l_2 private constructor() : o_2(androidx.compose.ui.Modifier) {
    companion object {
        @JvmField
        val a: l_2 = l_2()
    }
}
