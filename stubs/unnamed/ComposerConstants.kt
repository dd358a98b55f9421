@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Hand-on to the Compose runtime's empty-slot marker (Composer.Empty) and the layout node constructor
// (ComposeUiNode.Constructor) under the holder name the files read them from.
package unnamed

import androidx.compose.runtime.Composer

object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty

    /** ComposeUiNode.Constructor: the layout node factory createNode takes. */
    @JvmField val nodeFactory: Function0<androidx.compose.ui.node.ComposeUiNode> = androidx.compose.ui.node.ComposeUiNode.Constructor
    @JvmField val NODE_CONSTRUCTOR: Function0<androidx.compose.ui.node.ComposeUiNode> = nodeFactory
    /** The same factory under the name a canvas bar menu entry creates its node with (CanvasBarMenu). */
    @JvmField val FACTORY: Function0<androidx.compose.ui.node.ComposeUiNode> = nodeFactory
    @JvmField val Y: Function0<androidx.compose.ui.node.ComposeUiNode> = nodeFactory
    @JvmField val NODE_FACTORY: Function0<androidx.compose.ui.node.ComposeUiNode> = nodeFactory
    @JvmField val SPEC_BUILDER: Function0<androidx.compose.ui.node.ComposeUiNode> = nodeFactory
    /** The same factory under the name the palette panel creates its nodes with (PalettePanel). */
    @JvmField val NODE_CREATOR: Function0<androidx.compose.ui.node.ComposeUiNode> = nodeFactory
    @JvmField val UpdateOperationPlaceholder: Function0<androidx.compose.ui.node.ComposeUiNode> = nodeFactory
}
