// Adapter helper: a TextUnit from the packed long that getSp() returns to Java (unit type in bits 32-39, float value in the low 32 bits).
@file:JvmName("TextUnits")
package styling

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

fun textUnitOf(raw: Long): TextUnit {
    val value = Float.fromBits((raw and 0xFFFFFFFFL).toInt())
    return when (raw and 0xFF00000000L) {
        0x100000000L -> TextUnit(value, TextUnitType.Sp)
        0x200000000L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
