// Adapter: obfuscated name for androidx.compose.foundation.layout.Arrangement (Start, spacedBy).
package q

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class g_2 private constructor() {
    companion object {
        /** Arrangement.Start */
        @JvmField
        val a: a_2 = a_2(Arrangement.Start)

        /** Arrangement.spacedBy(dp) */
        @JvmStatic
        fun g(space: Float): a_2 = a_2(Arrangement.spacedBy(space.dp))
    }
}
