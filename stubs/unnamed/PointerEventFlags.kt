// Hand-ons to Compose UI's pointer input for the gesture files: awaitDown is foundation's awaitFirstDown
// under the name they call; a pointer event's flags are its keyboard modifiers as Android's meta-state
// bits (shift 1, alt 2, ctrl 0x1000, meta 0x10000), which the files test.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isAltPressed
import androidx.compose.ui.input.pointer.isCtrlPressed
import androidx.compose.ui.input.pointer.isMetaPressed
import androidx.compose.ui.input.pointer.isShiftPressed

suspend fun AwaitPointerEventScope.awaitDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange = awaitFirstDown(requireUnconsumed, pass)

val PointerEvent.flags: Int
    get() {
        val keys = keyboardModifiers
        var flags = 0
        if (keys.isShiftPressed) flags = flags or 1
        if (keys.isAltPressed) flags = flags or 2
        if (keys.isCtrlPressed) flags = flags or 0x1000
        if (keys.isMetaPressed) flags = flags or 0x10000
        return flags
    }
