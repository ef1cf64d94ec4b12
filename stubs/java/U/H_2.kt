// Adapter: obfuscated name for androidx.compose.ui.graphics.Matrix (a = its values array).
package U

class H_2(@JvmField val a: FloatArray) {
    fun matrix(): androidx.compose.ui.graphics.Matrix = androidx.compose.ui.graphics.Matrix(a)
}
