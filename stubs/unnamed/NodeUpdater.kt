@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

// Hand-on to the runtime's Updater for layout nodes (set, and the layout node's deactivation check on
// insert) under the names the files call through `NodeUpdater`.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

object NodeUpdater {
    @JvmStatic fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(composer).set(value, block as Function2<ComposeUiNode, Any?, Unit>)
    }

    private fun assertActive(composer: Composer) {
        Updater<ComposeUiNode>(composer).init(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    }

    @JvmStatic fun refresh(composer: Composer) = assertActive(composer)
    @JvmStatic fun updateKeyHash(composer: Composer) = assertActive(composer)
    @JvmStatic fun syncKeyHash(composer: Composer) = assertActive(composer)
    @JvmStatic fun finishNode(composer: Composer) = assertActive(composer)
    @JvmStatic fun flush(composer: Composer) = assertActive(composer)
    @JvmStatic fun applyKeyHash(composer: Composer) = assertActive(composer)
    @JvmStatic fun commit(composer: Composer) = assertActive(composer)
    @JvmStatic fun sync(composer: Composer) = assertActive(composer)
}
