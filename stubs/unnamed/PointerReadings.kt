// Hand-ons to Compose UI's pointer input under the names the gesture files read: an event's keyboard
// modifiers as Android's meta-state bits and a change's pressed flag.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

/** The event's keyboard modifiers as meta-state bits (PointerEventFlags.kt's flags). */
val PointerEvent.modifiers: Int get() = flags

/** Whether the change's pointer is down. */
val PointerInputChange.isDown: Boolean get() = pressed
