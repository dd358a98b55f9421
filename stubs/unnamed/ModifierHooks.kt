// Hand-on to Compose UI's Modifier.onGloballyPositioned and Modifier.layout under the holder name
// ModifierHooks. The callbacks are the app's function objects: onPositioned's gets the
// LayoutCoordinates, layoutWith's the measure scope, the measurable and the constraints; measure and
// layoutAtOrigin let a Java layout block measure and place its one child.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned

object ModifierHooks {
    @JvmStatic fun onPositioned(modifier: Modifier, onPositioned: Any?): Modifier =
        modifier.onGloballyPositioned { (onPositioned as (Any?) -> Any?)(DrawScope2.of(it)) }

    @JvmStatic fun layoutWith(modifier: Modifier, measure: Any?): Modifier =
        modifier.layout { measurable, constraints ->
            (measure as (Any?, Any?, Any?) -> Any?)(this, measurable, constraints) as MeasureResult
        }

    /** Measurable.measure in packed constraints (as ConstraintFactory packs them), for a Java layout block (a panel drawer sized to its bounds, ComposeBlock 19). */
    @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

    /** MeasureScope.layout(width, height) placing the one placeable at the origin (ComposeBlock 19). */
    @JvmStatic fun layoutAtOrigin(scope: MeasureScope, width: Int, height: Int, placeable: Placeable): MeasureResult =
        scope.layout(width, height) { placeable.place(0, 0) }
}
