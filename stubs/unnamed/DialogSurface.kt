// Hand-on to material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content)
// under the holder name the floating pen-tilt dialog draws its panel with (DialogSurface.render, DialogContent2):
// colours as packed longs, elevations in dp as floats, the content a composable lambda.
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object DialogSurface {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun render(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Composer, changed: Int,
    ) {
        val block: @Composable () -> Unit = {
            Surface(
                modifier = modifier, shape = shape, color = Color(color.toULong()), contentColor = Color(contentColor.toULong()),
                tonalElevation = Dp(tonalElevation), shadowElevation = Dp(shadowElevation),
                content = composable(content),
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
