// Compose UI's DelegatingNode (a Modifier.Node that attaches other nodes as its delegates) under the short
// name the files' delegating nodes extend: attachNode/detachNode hand on to delegate/undelegate, and the
// node's attach and detach reach onActivate/onDeactivate.
package unnamed

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

abstract class oy : DelegatingNode() {
    /** Attaches node as a delegate of this one (delegate), and gives it back. */
    fun <T : DelegatableNode> attachNode(node: T): T = delegate(node)

    /** Detaches a delegate attached by attachNode (undelegate). */
    fun detachNode(node: DelegatableNode) = undelegate(node)

    /** When the node is attached. */
    open fun onActivate() {}

    /** When the node is detached. */
    open fun onDeactivate() {}

    override fun onAttach() = onActivate()

    override fun onDetach() = onDeactivate()
}
