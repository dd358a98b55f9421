// Hand-on to Compose UI's Modifier.onGloballyPositioned and Modifier.layout under the holder name
// ModifierHooks. The callbacks are the app's function objects: onPositioned's gets the
// LayoutCoordinates, layoutWith's the measure scope, the measurable and the constraints.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned

object ModifierHooks {
    @JvmStatic fun onPositioned(modifier: Modifier, onPositioned: Any?): Modifier =
        modifier.onGloballyPositioned { (onPositioned as (Any?) -> Any?)(DrawScope2.of(it)) }

    @JvmStatic fun layoutWith(modifier: Modifier, measure: Any?): Modifier =
        modifier.layout { measurable, constraints ->
            (measure as (Any?, Any?, Any?) -> Any?)(this, measurable, constraints) as MeasureResult
        }
}
