package app.lottery

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input of a statistics chip, handed to pointerInput(item): a tap gives the chip's label
 * to onSelect (append to the input), a long press gives it to onDetail (the category popup).
 */
class ChipGestureHandler(
    @JvmField val onDetail: x1.c_2,
    @JvmField val item: String,
    @JvmField val onSelect: x1.c_2,
    continuation: Any?
) : x1.e_2 {
    @Suppress("UNCHECKED_CAST")
    private val gestures: suspend PointerInputScope.() -> Unit = {
        detectTapGestures(
            onLongPress = ConsumerAction(1, item, onDetail) as (Offset) -> Unit,
            onTap = ConsumerAction(0, item, onSelect) as (Offset) -> Unit
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(scope: Any?, continuation: Any?): Any? =
        (gestures as (Any?, Any?) -> Any?).invoke(scope, continuation)
}
