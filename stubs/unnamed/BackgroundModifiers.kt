// Stand-in holder: Compose foundation's Modifier.background under the holder name the files call
// (ComposeHelpers, MenuItemRenderer, TabPanelContent), with the colour packed in a long, and
// RectangleShape as RECTANGLE.
package unnamed

import androidx.compose.ui.layout.layout

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BackgroundModifiers {
    @JvmField val RECTANGLE: Shape = RectangleShape

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun fillModifier(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)

    /** Modifier.layout(measure): measure gets the measure scope, the measurable and the constraints. */
    @JvmStatic fun layout(modifier: Modifier, measure: (Any?, Any?, Any?) -> Any?): Modifier =
        modifier.layout { measurable, constraints ->
            measure(this, measurable, constraints) as androidx.compose.ui.layout.MeasureResult
        }
}
