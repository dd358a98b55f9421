// Stand-in holder: Compose UI's PointerButtons.isSecondaryPressed under another name the Kotlin
// callers use (see ButtonFlags).
package unnamed

import androidx.compose.ui.input.pointer.PointerButtons

object ButtonState {
    fun isSecondaryPressed(buttons: PointerButtons): Boolean = ButtonFlags.isSecondaryPressed(buttons)
}
