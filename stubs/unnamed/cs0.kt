// Hand-on to ComposeUiNode.Constructor, the layout node factory, under the short name the files read.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

object cs0 {
    @JvmField val Y: Function0<ComposeUiNode> = ComposeUiNode.Constructor
}
