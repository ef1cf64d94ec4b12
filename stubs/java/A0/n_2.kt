// Adapter: obfuscated name for androidx.compose.ui.text.font.FontWeight (holds the real FontWeight; h = Bold, e = SemiBold).
package A0

import androidx.compose.ui.text.font.FontWeight

class n_2(@JvmField val w: FontWeight) {
    override fun equals(other: Any?): Boolean = other is n_2 && other.w == w
    override fun hashCode(): Int = w.hashCode()

    companion object {
        @JvmField
        val h: n_2 = n_2(FontWeight.Bold)

        @JvmField
        val e: n_2 = n_2(FontWeight.SemiBold)
    }
}
