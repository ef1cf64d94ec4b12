// Adapter: obfuscated R8-merged holder of BorderKt.border and RangesKt.coerceAtMost.
@file:JvmName("a_2")
package a

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier.border(width, color, shape) */
fun e(modifier: Modifier, width: Float, color: Long, shape: Shape): N.o_2 =
    N.o_2(ui.Modifier.unwrap(modifier).border(width.dp, Color(color.toULong()), s.d_2.unwrap(shape)))

/** Float.coerceAtMost */
fun l(value: Float, max: Float): Float = value.coerceAtMost(max)
