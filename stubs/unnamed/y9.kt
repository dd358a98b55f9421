// Hand-on to the layout node's composite key hash setter (Updater.set with SetCompositeKeyHash) under the
// short name the files call.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

object y9 {
    @JvmStatic fun p(keyHash: Int, composer: Composer, block: Function2<*, *, *>, updater: Composer) {
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(updater).set(keyHash, block as Function2<ComposeUiNode, Int, Unit>)
    }

    /** Adds delta to an int state (the drop generation counter, so that answers to an older drag are dropped). */
    @JvmStatic fun t(state: androidx.compose.runtime.MutableIntState, delta: Int) {
        state.intValue += delta
    }

    /** The three strings joined, as a data class's toString builds itself. */
    @JvmStatic fun k(first: String, second: Any?, third: String): String = first + second + third
}
