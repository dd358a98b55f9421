@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Hand-on to Compose UI's layout node constructor (ComposeUiNode.Constructor, the factory composer.createNode
// takes) under the holder name the pen-tilt editor reads (LayoutNodeFactories.CONSTRUCTOR, PenTiltEditorContent).
package unnamed

import androidx.compose.ui.node.ComposeUiNode

object LayoutNodeFactories {
    @JvmField val CONSTRUCTOR: Function0<ComposeUiNode> = ComposeUiNode.Constructor
}
