// Stand-in helper: Compose UI's PointerButtons.isPrimaryPressed under the function name the Kotlin
// files call.
package unnamed

import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.isPrimaryPressed

fun isPrimaryButton(buttons: PointerButtons): Boolean = buttons.isPrimaryPressed
