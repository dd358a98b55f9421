// Compose's LayoutAwareModifierNode under the name the app's nodes implement it by: the node's new size
// (packed IntSize) comes as setTimestamp, its placing as onAttach and onEvent with the coordinates
// (DrawScope2). Each node overrides the one it uses.
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

interface EventListener : LayoutAwareModifierNode {
    fun setTimestamp(timestamp: Long) {}

    fun onAttach(scope: DrawScope2) {}

    fun onEvent(coordinates: DrawScope2) {}

    override fun onRemeasured(size: IntSize) {
        setTimestamp(size.packedValue)
    }

    override fun onPlaced(coordinates: LayoutCoordinates) {
        val placed = DrawScope2.of(coordinates)
        onAttach(placed)
        onEvent(placed)
    }
}
