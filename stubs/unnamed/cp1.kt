// Hand-on to Compose functions under the short holder name the files call: the runtime's Updater for
// layout nodes (set, and the layout node's deactivation check after its key hash; H13's, through
// NodeUpdater), verticalScroll, a Rect from two packed offsets, the
// persistent map trie's index segment and PointerButtons.isSecondaryPressed on packed values.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.isSecondaryPressed

object cp1 {
    /** Updater.set(value, block) */
    @JvmStatic fun G(block: Function2<*, *, *>, composer: Composer, value: Any?) = NodeUpdater.set(block, composer, value)

    /** Updater.init(ComposeUiNode.ApplyOnDeactivatedNodeAssertion) */
    @JvmStatic fun B(composer: Composer) = NodeUpdater.refresh(composer)

    @JvmStatic fun A(modifier: Modifier, state: ScrollState, composer: Composer, changed: Int): Modifier = modifier.verticalScroll(state)

    @JvmStatic fun h(topLeft: Long, bottomRight: Long): Rect = Rect(offset(topLeft), offset(bottomRight))

    @JvmStatic fun o(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

    @JvmStatic fun r(buttons: Int): Boolean = PointerButtons(buttons).isSecondaryPressed

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
