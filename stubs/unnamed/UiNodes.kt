// Hand-on to Compose UI's layout-node constructor (ComposeUiNode.Constructor, which composer.createNode takes)
// under the holder name the files read it from, typed as the factory type they declare (tx / NodeConstructor;
// NodeSupplier is one more name of that type).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

fun interface NodeSupplier : tx

object UiNodes {
    @JvmField val CONSTRUCTOR: tx = LAYOUT_NODE_FACTORY
    @JvmField val constructor: tx = LAYOUT_NODE_FACTORY
    @JvmField val FACTORY: NodeSupplier = NodeSupplier { ComposeUiNode.Constructor.invoke() }
}
