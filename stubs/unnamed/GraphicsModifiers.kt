// Hand-on to Compose's Modifier.alpha and Modifier.graphicsLayer under the holder name the paper colours' add tile calls (dimmed when no
// more colours can be added).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer

object GraphicsModifiers {
    /** Modifier.alpha(alpha) */
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** Modifier.graphicsLayer(block): the block gets the GraphicsLayerScope (the proof panel's clip shape, ShapeTransformer). */
    @JvmStatic fun layer(modifier: Modifier, block: Function1<Any?, Any?>): Modifier = modifier.graphicsLayer { block(this) }
}
