// Hand-on to Compose foundation's Modifier.offset(x, y) in dp under the short holder name the files call
// (CanvasComposeUtils.parseBoundsModifier places a panel part at its x, y), and Modifier.alpha (Q: the layer
// list row's thumbnail drawn faded).
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object kx {
    @JvmStatic fun o0(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

    @JvmStatic fun Q(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
