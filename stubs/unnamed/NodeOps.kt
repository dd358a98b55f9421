@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

// Hand-on to the runtime's Updater for layout nodes (set, and the layout node's deactivation check on
// insert) under the names the files call through `NodeOps`.
package unnamed

import androidx.compose.foundation.layout.width

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

object NodeOps {
    @JvmStatic fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(composer).set(value, block as Function2<ComposeUiNode, Any?, Unit>)
    }

    /** The layout node's deactivation check, applied once when the node is inserted (Updater.init). */
    @JvmStatic fun reconcile(composer: Composer) {
        Updater<ComposeUiNode>(composer).init(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    }

    /** Modifier.width(width.dp) */
    @JvmStatic fun width(modifier: androidx.compose.ui.Modifier, width: Float): androidx.compose.ui.Modifier =
        modifier.width(androidx.compose.ui.unit.Dp(width))
}
