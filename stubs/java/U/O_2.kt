// Adapter: obfuscated name for GraphicsLayerScope (wraps the real scope; a(float) = setAlpha).
package U

import androidx.compose.ui.graphics.GraphicsLayerScope

class O_2(@JvmField val s: GraphicsLayerScope) : GraphicsLayerScope by s {
    fun a(alpha: Float) {
        s.alpha = alpha
    }
}
