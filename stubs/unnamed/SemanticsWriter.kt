// Compose UI's SemanticsModifierNode under the name the files' semantics nodes implement
// (StateHolder): they write their semantics in writeState(receiver), which the node's
// applySemantics hands on to.
package unnamed

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface SemanticsWriter : SemanticsModifierNode {
    fun writeState(sink: SemanticsPropertyReceiver)

    override fun SemanticsPropertyReceiver.applySemantics() = writeState(this)
}
