@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Hand-on to the Compose runtime's empty-slot marker (Composer.Empty) and the layout node constructor
// (ComposeUiNode.Constructor) under the holder name the files read them from.
package unnamed

import androidx.compose.runtime.Composer

object ComposerStatics {
    /** ComposeUiNode.Constructor under the name a size preset cell creates its node with (VeilLayerContent). */
    @JvmField val NODE_FACTORY: Function0<androidx.compose.ui.node.ComposeUiNode> = androidx.compose.ui.node.ComposeUiNode.Constructor
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val emptySlot: Any = Composer.Empty
    @JvmField val Empty: Any = Composer.Empty
    @JvmField val defaultSpec: Any = Composer.Empty

    /** ComposeUiNode.Constructor: the layout node factory createNode takes. */
    /** ComposeUiNode's companion (the node factory's holder), as the command search's result rows read it before making their node (ItemRowComposable). */
    @JvmField val c: androidx.compose.ui.node.ComposeUiNode.Companion = androidx.compose.ui.node.ComposeUiNode.Companion
    @JvmField val nodeConstructor: Function0<androidx.compose.ui.node.ComposeUiNode> = androidx.compose.ui.node.ComposeUiNode.Constructor
}
