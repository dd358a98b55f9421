// Stand-in name for Compose UI's LayoutAwareModifierNode as the onSizeChanged node (LongValueState) takes it:
// each remeasure hands update() the node's new size packed as Compose packs an IntSize (width in the high
// 32 bits, height in the low 32).
package unnamed

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

interface SizeObserverNode : LayoutAwareModifierNode {
    /** The node's size after a remeasure, packed. */
    fun update(size: Long)

    override fun onRemeasured(size: IntSize) =
        update((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL))
}
