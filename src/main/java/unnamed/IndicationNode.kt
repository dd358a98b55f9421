package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw as invalidateNodeDraw

/**
 * The press, hover and focus indication of a control (ScopedFlowCollector sets the flags from its
 * interactions): the content with a shade over it, darker while pressed than while hovered or focused.
 */
class IndicationNode : Modifier.Node(), DrawModifierNode {
    var pressed: Boolean = false
    var hovered: Boolean = false
    var focused: Boolean = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (pressed) {
            drawRect(Color.Black.copy(alpha = 0.3f), size = size)
        } else if (hovered || focused) {
            drawRect(Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}

/** Redraws the node after its flags changed. */
fun invalidateDraw(node: IndicationNode) = node.invalidateNodeDraw()
