// Hand-on to Compose foundation's Modifier.offset(x, y) in dp under the short holder name the files call
// (CanvasComposeUtils.parseBoundsModifier places a panel part at its x, y).
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object kx {
    @JvmStatic fun o0(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))
}
