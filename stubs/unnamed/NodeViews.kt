@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Hand-on to Android Compose's DelegatableNode.requireView for the app's modifier nodes: the host View
// that the host view p provides as LocalView (AndroidLocals), read from the node's layout node.
package unnamed

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode

object NodeViews {
    /** The View hosting the node's composition; the node must be attached. */
    @JvmStatic fun requireView(node: Modifier.Node): View =
        node.requireLayoutNode().compositionLocalMap[AndroidLocals.LOCAL_VIEW]
}
