// Compose UI's GraphicsLayerScope as a bubble part's layer block fills it (ScopeApplier, the part's
// appear): first the alpha, second and third the horizontal and vertical scale. Each value goes on to
// the scope it wraps, which it also is (each GraphicsLayerScope member goes on to it).
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

class GradientBuilder(@JvmField val scope: GraphicsLayerScope) : GraphicsLayerScope by scope {
    fun setFirst(value: Float) {
        scope.alpha = value
    }

    fun setSecond(value: Float) {
        scope.scaleX = value
    }

    fun setThird(value: Float) {
        scope.scaleY = value
    }
}
