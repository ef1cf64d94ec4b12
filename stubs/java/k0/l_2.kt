// Adapter: obfuscated name for androidx.compose.ui.layout.LayoutCoordinates (A = isAttached, D = transformToScreen).
package k0

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

class l_2(@JvmField val c: LayoutCoordinates) : LayoutCoordinates by c {
    fun A(): Boolean = c.isAttached
    fun D(values: FloatArray) = c.transformToScreen(Matrix(values))
}
