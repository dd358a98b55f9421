@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

// Hand-on to the runtime's Updater for layout nodes (set, and the layout node's deactivation check after
// its key hash) under the short name the files call. The other members of cp1 are not here.
package unnamed

import androidx.compose.runtime.Composer

object cp1 {
    /** Updater.set(value, block) */
    @JvmStatic fun G(block: Function2<*, *, *>, composer: Composer, value: Any?) = NodeUpdater.set(block, composer, value)

    /** Updater.init(ComposeUiNode.ApplyOnDeactivatedNodeAssertion) */
    @JvmStatic fun B(composer: Composer) = NodeUpdater.refresh(composer)
}
