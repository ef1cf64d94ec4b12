// Adapter: prefix-stripped name for androidx.compose.runtime.Updater (set); app-side wrappers (B.r0_2, ui.Modifier, k0.r_2) are unwrapped before the real Updater.set.
@file:JvmName("Updaters")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set(composer, value, block) */
fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) {
    val real: Any? = when (value) {
        is B.r0_2 -> value.m
        is ui.Modifier -> value.m
        is k0.r_2 -> value.p
        else -> value
    }
    @Suppress("UNCHECKED_CAST")
    Updater<Any?>(composer).set(real, block as Any?.(Any?) -> Unit)
}
