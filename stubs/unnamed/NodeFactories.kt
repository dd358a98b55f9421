@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Hand-on to ComposeUiNode.Constructor, the layout node factory that composer.createNode takes, under the
// holder and field names the files read.
package unnamed

import androidx.compose.ui.node.ComposeUiNode

object NodeFactories {
    @JvmField val NODE_BUILDER: tx = LAYOUT_NODE_FACTORY
    @JvmField val layoutNode = NODE_BUILDER
    @JvmField val DEFAULT = NODE_BUILDER
    @JvmField val CONSTRUCTOR = NODE_BUILDER
    @JvmField val LAYOUT_NODE = NODE_BUILDER
}
