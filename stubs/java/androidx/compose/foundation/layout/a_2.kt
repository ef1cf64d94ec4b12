// Adapter: obfuscated R8-merged holder of SizeKt and PaddingKt (androidx.compose.foundation.layout.a_2); results wrapped as N.o_2.
@file:JvmName("a_2")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.fillMaxWidth() */
@JvmField
val a: N.o_2 = N.o_2(Modifier.fillMaxWidth())

/** Modifier.fillMaxSize() */
@JvmField
val b: N.o_2 = N.o_2(Modifier.fillMaxSize())

private fun u(m: Modifier): Modifier = ui.Modifier.unwrap(m)

/** Modifier.fillMaxWidth() */
fun b(modifier: Modifier): N.o_2 = N.o_2(u(modifier).fillMaxWidth())

/** Modifier.height(dp) */
fun c(modifier: Modifier, height: Float): N.o_2 = N.o_2(u(modifier).height(height.dp))

/** Modifier.heightIn(min, max) */
fun d(modifier: Modifier, min: Float, max: Float): N.o_2 = N.o_2(u(modifier).heightIn(min.dp, max.dp))

/** Modifier.padding(all) */
fun e(modifier: Modifier, all: Float): N.o_2 = N.o_2(u(modifier).padding(all.dp))

/** Modifier.padding(horizontal, vertical) */
fun f(modifier: Modifier, horizontal: Float, vertical: Float): N.o_2 =
    N.o_2(u(modifier).padding(horizontal.dp, vertical.dp))

/** Modifier.padding(horizontal, vertical) with its default mask: bit 1 = horizontal, bit 2 = vertical take 0.dp. */
fun g(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): N.o_2 =
    N.o_2(u(modifier).padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp))

/** Modifier.width(dp) */
fun m(width: Float): N.o_2 = N.o_2(Modifier.width(width.dp))
