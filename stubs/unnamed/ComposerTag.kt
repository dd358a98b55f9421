// Hand-on to Compose ui's ComposeUiNode.Companion (the layout node's companion, which the compiled layout code
// null-checks before it emits a node) under the holder name the files read it from; the object's own INSTANCE
// is read the same way.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

object ComposerTag {
    @JvmField val CURRENT: Any = ComposeUiNode.Companion
    @JvmField val DEFAULT: Any = ComposeUiNode.Companion
    @JvmField val c: Any = ComposeUiNode.Companion
    @JvmField val companion: Any = ComposeUiNode.Companion
    @JvmField val marker: Any = ComposeUiNode.Companion
}
