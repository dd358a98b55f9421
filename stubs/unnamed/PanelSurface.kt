// Hand-on to material3's Surface under the holder name the notice panel calls it by (PanelSurface.show,
// VeilLayerContent): modifier, shape (a rectangle when none), colour and content colour packed as Compose packs a
// Color, tonal and shadow elevation in dp, and the content as a composable lambda. Render is the same under the
// name the layer opacity panel (ButtonDrawer) calls it by, a null modifier the empty one.
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object PanelSurface {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                        content: Any, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            Surface(modifier, shape ?: RectangleShape, Color(color.toULong()), Color(contentColor.toULong()), Dp(tonalElevation), Dp(shadowElevation)) {
                composable<Function2<Composer, Int, Any?>>(content).invoke(currentComposer, 1)
            }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    @JvmStatic fun Render(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                          content: Any, composer: Composer, changed: Int) =
        show(modifier ?: Modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed)
}
