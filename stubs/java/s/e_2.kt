// Adapter: obfuscated name for RoundedCornerShapeKt (RoundedCornerShape(dp)); result wrapped as s.d_2.
@file:JvmName("e_2")
package s

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun a(radius: Float): d_2 = d_2(RoundedCornerShape(radius.dp))
