// Hand-on to Compose's rememberGraphicsLayer under the holder name the bubble button calls: a graphics layer
// remembered in the composition (released when it leaves it), which the button records its content into
// and draws again (PointerAction).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer

object FocusStateFactory {
    @JvmStatic fun remember(composer: Composer): GraphicsLayer {
        val block: @Composable () -> GraphicsLayer = { rememberGraphicsLayer() }
        return (block as Function2<Composer, Int, GraphicsLayer>).invoke(composer, 1)
    }
}
