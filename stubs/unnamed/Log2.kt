// Hand-on to Compose's ComposeUiNode.Companion (the layout node's companion) under the short name the files
// read it by: the fields are that companion, which the files only null-check before creating a node.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

object Log2 {
    @JvmField val traceKey: Any = ComposeUiNode.Companion
    @JvmField val instance: Any = ComposeUiNode.Companion
    @JvmField val c: Any = ComposeUiNode.Companion
    @JvmField val runtime: Any = ComposeUiNode.Companion
    @JvmField val NODE_FACTORY: NodeConstructor = LAYOUT_NODE_FACTORY
}
