// Hand-on to Compose foundation's Modifier.background(color, shape) under the holder name a size preset cell
// calls it by (Elevation.background, VeilLayerContent); the colour comes packed as Compose packs a Color.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object Elevation {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
