// Stand-in helpers: Compose UI's PointerButtons checks under the names the Kotlin files call.
package unnamed

import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.isPrimaryPressed

fun isPrimaryButton(buttons: PointerButtons): Boolean = buttons.isPrimaryPressed

object PointerButtonChecks {
    fun isSecondaryPressed(buttons: PointerButtons): Boolean = ButtonFlags.isSecondaryPressed(buttons)
    @JvmStatic fun isSecondaryPressed(buttons: Int): Boolean = ButtonFlags.isSecondaryPressed(buttons)
}
