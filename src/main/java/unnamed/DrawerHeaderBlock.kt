package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import org.json.JSONObject

/**
 * The measure policy of a panel drawer's outer node (ColumnDrawer), remembered for its layout, scrolling and
 * canvas state: the drawer is already sized to its placement's bounds by its layout modifier (ComposeBlock 19),
 * so its one child (the form node) is measured in the drawer's constraints and placed at its top left; the
 * drawer takes the child's size within those constraints (a scrolling drawer's content may be taller).
 */
class DrawerHeaderBlock(
    @JvmField val layout: JSONObject?,
    @JvmField val scrollable: Boolean,
    @JvmField val context: CanvasState?,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
