// Adapter: obfuscated name for Brush.Companion (horizontalGradient over a list of colours); result held in U.G_2.
@file:JvmName("a_2")
package A0

import androidx.compose.ui.graphics.Brush

/** Brush.horizontalGradient(colors); each element is a U.t_2, a Color or a packed long. */
fun l(colors: List<*>): U.G_2 = U.G_2(Brush.horizontalGradient(colors.map { U.t_2.toColor(it) }))
