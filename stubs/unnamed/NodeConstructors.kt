@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Hand-on holder: the invented holder name NodeConstructors hands on to Compose UI's layout node factory
// (ComposeUiNode.Constructor), which composer.createNode takes.
package unnamed

import androidx.compose.ui.node.ComposeUiNode

object NodeConstructors {
    @JvmField val LAYOUT_NODE: Function0<ComposeUiNode> = ComposeUiNode.Constructor
}
