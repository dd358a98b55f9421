// Hand-on to material3's Surface under the name `SurfaceKt` that some files call (surface and Surface),
// with the arguments as Surfaces takes them.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object SurfaceKt {
    /** surface with the content as the runtime's composable lambda (CanvasHelpers.composable's slot). */
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: ComposableLambda, composer: Composer, default: Int,
    ) = Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, default)

    @JvmStatic fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: @Composable () -> Unit, composer: Composer, default: Int,
    ) = Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, 0, default)
}
