// Hand-ons to Compose UI's pointer input under the names the gesture files read: an event's keyboard
// modifiers as Android's meta-state bits and a change's pressed flag.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isAltPressed
import androidx.compose.ui.input.pointer.isCtrlPressed
import androidx.compose.ui.input.pointer.isMetaPressed
import androidx.compose.ui.input.pointer.isShiftPressed

/** The event's keyboard modifiers as meta-state bits (shift 1, alt 2, ctrl 0x1000, meta 0x10000). */
val PointerEvent.modifiers: Int
    get() {
        val keys = keyboardModifiers
        var bits = 0
        if (keys.isShiftPressed) bits = bits or 1
        if (keys.isAltPressed) bits = bits or 2
        if (keys.isCtrlPressed) bits = bits or 0x1000
        if (keys.isMetaPressed) bits = bits or 0x10000
        return bits
    }

/** Whether the change's pointer is down. */
val PointerInputChange.isDown: Boolean get() = pressed
