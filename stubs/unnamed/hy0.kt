// Hand-on to ComposeUiNode.Constructor, the layout node factory, under the short name the files read (hy0.W).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

object hy0 {
    @JvmField val W: tx = LAYOUT_NODE_FACTORY
}
