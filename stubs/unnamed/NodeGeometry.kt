// Hand-on to Compose's node coordinates for the app's drag-and-drop node copy (TraversalNode): whether a
// position in the root lies inside the node's bounds there.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates

object NodeGeometry {
    /** Whether [positionInRoot] (a packed Offset) lies in the attached node's bounds in the root. */
    @JvmStatic fun containsPosition(node: Modifier.Node, positionInRoot: Long): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val topLeft = coordinates.positionInRoot()
        val position = Offset(positionInRoot)
        return position.x in topLeft.x..(topLeft.x + coordinates.size.width) &&
            position.y in topLeft.y..(topLeft.y + coordinates.size.height)
    }
}
