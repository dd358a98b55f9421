package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The measure policy of a drawer's node (CanvasComposeUtils.syncDrawers): the drawer's content laid
 * over the whole area, each child measured within it and placed at its top-left (the content places
 * itself by the drawer's frame); until the drawer is visible with its measure result (measured), the
 * children are measured but not placed, so a drawer shows only once its frame is known.
 */
class DrawerMeasurePolicy(@JvmField val drawerState: ColumnLayoutState, @JvmField val measured: Boolean) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        return layout(width, height) {
            if (measured) {
                for (placeable in placeables) placeable.place(0, 0)
            }
        }
    }
}
