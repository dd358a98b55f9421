// Hand-on to material3's Surface for the Java callers: surface(modifier, shape, color, contentColor,
// tonalElevation, shadowElevation, content, composer, [changed,] default), colours as packed longs and
// elevations as dp floats; `default` holds Surface's default bits (0 modifier, 1 shape, 2 color,
// 3 contentColor, 4 tonalElevation, 5 shadowElevation).
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object Surfaces {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: @Composable () -> Unit, composer: Composer, changed: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            val surfaceColor = if (default and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                modifier = if (default and 1 != 0) Modifier else modifier!!,
                shape = if (default and 2 != 0) RectangleShape else shape!!,
                color = surfaceColor,
                contentColor = if (default and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                tonalElevation = Dp(if (default and 16 != 0) 0f else tonalElevation),
                shadowElevation = Dp(if (default and 32 != 0) 0f else shadowElevation),
                content = content,
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    @JvmStatic fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: @Composable () -> Unit, composer: Composer, default: Int,
    ) = surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, 0, default)

    /** The same, with the content as the runtime's composable lambda (what Composables.lambda gives). */
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: ComposableLambda, composer: Composer, default: Int,
    ) = surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
        { content.invoke(currentComposer, 0) }, composer, 0, default)

    /** The same with the changed bits too (the toolbar manager's surface, ToolbarContent2). */
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: ComposableLambda, composer: Composer, changed: Int, default: Int,
    ) = surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
        { content.invoke(currentComposer, 0) }, composer, changed, default)
}
