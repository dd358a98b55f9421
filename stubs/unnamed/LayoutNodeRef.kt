// Stand-in view of Compose's internal LayoutNode as the files read it through ContextUtils.requireLayoutNode
// (the node's layout node): its layout direction and density when asked, and measurement invalidation handed on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class LayoutNodeRef internal constructor(private val layoutNode: androidx.compose.ui.node.LayoutNode) {
    @JvmField val layoutDirection: LayoutDirection = layoutNode.layoutDirection
    @JvmField val density: Density = layoutNode.density

    /** Asks the layout node to measure again (Compose's invalidateMeasurements). */
    fun invalidateMeasurements() {
        layoutNode.invalidateMeasurements()
    }
}
