// Hand-on to Compose's ComposeUiNode.Companion (the layout node's companion) under the short name the files
// read it by: the fields are that companion, which the files only null-check before creating a node.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

object RuntimeLog {
    @JvmField val runtimeLock: Any = ComposeUiNode.Companion
}
