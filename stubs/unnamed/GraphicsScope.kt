// Compose UI's GraphicsLayerScope as the command bar's appear block fills it (ScaleOrRotateBlock kind 0):
// the alpha and the vertical translation, with the scope's density. Each value goes on to the scope it
// wraps (the layer hand-on that runs such a block wraps the library scope in it, as GradientBuilder).
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density

class GraphicsScope(@JvmField val scope: GraphicsLayerScope) {
    @JvmField val density: Density = scope

    fun setAlpha(value: Float) {
        scope.alpha = value
    }

    fun setTranslationY(value: Float) {
        scope.translationY = value
    }
}
