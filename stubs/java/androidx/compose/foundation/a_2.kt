// Adapter: obfuscated R8-merged holder of BackgroundKt.background and ClickableKt.clickable (androidx.compose.foundation.a_2).
@file:JvmName("a_2")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/** Modifier.background(brush, shape) */
fun a(modifier: Modifier, brush: U.G_2, shape: Shape): N.o_2 =
    N.o_2(ui.Modifier.unwrap(modifier).background(brush.b, s.d_2.unwrap(shape), 1.0f))

/** Modifier.background(color, shape) */
fun b(modifier: Modifier, color: Long, shape: Shape): N.o_2 =
    N.o_2(ui.Modifier.unwrap(modifier).background(Color(color.toULong()), s.d_2.unwrap(shape)))

/** Modifier.background(color) with the default RectangleShape; the code passes (color, modifier). */
fun c(color: Long, modifier: Modifier): N.o_2 =
    N.o_2(ui.Modifier.unwrap(modifier).background(Color(color.toULong()), RectangleShape))

/**
 * Modifier.clickable(enabled, onClickLabel, role, onClick); the role argument is left out by the code,
 * and bits 1, 2, 4 of mask mean enabled, onClickLabel and role take their defaults.
 */
fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): N.o_2 =
    N.o_2(
        ui.Modifier.unwrap(modifier).clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = null as Role?,
            onClick = onClick
        )
    )
