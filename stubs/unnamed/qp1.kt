// Hand-on to Compose UI's shadow modifier under the short holder name the new-drawing sheet preview calls:
// F(modifier, elevation, shape) = Modifier.shadow(elevation.dp, shape), elevation as a plain float.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object qp1 {
    @JvmStatic fun F(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(Dp(elevation), shape)
}
