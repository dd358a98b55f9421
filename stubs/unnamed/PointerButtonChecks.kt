// Stand-in helpers: Compose UI's PointerButtons checks under the names the Kotlin files call.
package unnamed

import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.isSecondaryPressed

/**
 * Whether the press is a secondary one (the mouse's right button, a stylus button): the one test the
 * pointer loops make under this name (GestureCoroutine: a bubble's or a header zone's context menu, a
 * menu opened by the press), as their second copy (GestureHandler.kt) spells it, isSecondaryPress.
 */
fun isPrimaryButton(buttons: PointerButtons): Boolean = buttons.isSecondaryPressed

object PointerButtonChecks {
    fun isSecondaryPressed(buttons: PointerButtons): Boolean = ButtonFlags.isSecondaryPressed(buttons)
    @JvmStatic fun isSecondaryPressed(buttons: Int): Boolean = ButtonFlags.isSecondaryPressed(buttons)
}
