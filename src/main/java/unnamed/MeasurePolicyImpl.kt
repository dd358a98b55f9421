// The measure policy of the workspace node CanvasScreen opens (new MeasurePolicyImpl(launchConfig, 1)):
// the workspace content laid over the whole box, each child measured within the box and placed at its
// top-left, the box taking the largest size it is allowed. data is what the policy was made with.
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class MeasurePolicyImpl(@JvmField val data: Any?, @JvmField val kind: Byte) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        return layout(width, height) {
            for (placeable in placeables) placeable.place(0, 0)
        }
    }
}
