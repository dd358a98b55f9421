// Hand-on to Compose UI's pointer input under the holder name the dialog scrim reads: a handler that takes
// every pointer change over it, so that nothing under the scrim gets touches while a dialog shows.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

object PointerHandlers {
    @JvmField val defaultModifier: PointerInputEventHandler = PointerInputEventHandler {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent().changes.forEach { it.consume() }
            }
        }
    }
}
