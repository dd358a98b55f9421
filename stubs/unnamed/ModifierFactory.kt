// Hand-on to Compose's background, alpha, then, graphicsLayer, selectable and toggleable modifiers and RectangleShape under the
// names the files call through `ModifierFactory`. Colors come in as their packed long. The app's own
// members of ModifierFactory are not here.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

object ModifierFactory {
    @JvmField val RECTANGLE: Shape = RectangleShape

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun background(color: Long, modifier: Modifier): Modifier = modifier.background(Color(color.toULong()))

    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** modifier.then(other) */
    @JvmStatic fun apply(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

    /** BoxScope.align(alignment): the child placed at the alignment in its box (Compose's box child data). */
    fun create(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier = modifier.then(BoxChildData(alignment, false))

    /** Modifier.graphicsLayer(block): the block gets the GraphicsLayerScope. */
    @JvmStatic fun layerWith(modifier: Modifier, block: Function1<androidx.compose.ui.graphics.GraphicsLayerScope, *>): Modifier =
        modifier.graphicsLayer { block(this) }

    @JvmStatic fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        UiModifierDefaults.selectable(modifier, selected, enabled, role, onClick, mask)

    @JvmStatic fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?, onValueChange: Function1<Boolean, *>, mask: Int): Modifier =
        UiModifierDefaults.toggleable(modifier, value, enabled, role, onValueChange, mask)
}
