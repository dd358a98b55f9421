// Hand-on to Compose's Modifier.background and Modifier.graphicsLayer under the holder name Decorations.
// A colour comes in as its packed Long.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

object Decorations {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** graphicsLayer with only the shadow elevation set. */
    @JvmStatic fun layer(modifier: Modifier, shadowElevation: Float): Modifier =
        modifier.graphicsLayer(shadowElevation = shadowElevation)
}
