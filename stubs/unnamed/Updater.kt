// Hand-on to the Compose runtime's node Updater (set, and the reconcile that runs the layout node's
// deactivation check) under the holder name and argument order the files call.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater as RuntimeUpdater

object Updater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(block: Function2<ComposeUiNode, *, Unit>, composer: Composer, value: Any?) {
        RuntimeUpdater<ComposeUiNode>(composer).set(value, block as Function2<ComposeUiNode, Any?, Unit>)
    }

    @JvmStatic fun updateKeyHash(composer: Composer) {
        RuntimeUpdater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    }
}
