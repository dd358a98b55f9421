// Stand-in holder: Compose UI's PointerButtons.isSecondaryPressed under the name the Kotlin callers
// use; the buttons come as PointerButtons or as their packed Int.
package unnamed

import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.isSecondaryPressed

object ButtonFlags {
    fun isSecondaryPressed(buttons: PointerButtons): Boolean = buttons.isSecondaryPressed
    @JvmStatic fun isSecondaryPressed(buttons: Int): Boolean = PointerButtons(buttons).isSecondaryPressed
}
