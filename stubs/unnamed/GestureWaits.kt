// Stand-in holder: Compose foundation's wait for every pointer to be up (awaitAllPointersUp, internal
// to the library, written out here) under the name the callers use.
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

object GestureWaits {
    @JvmStatic
    fun awaitAllPointersUp(scope: Any?, pass: PointerEventPass, continuation: Continuation<*>): Any? =
        callOnPointerScope(scope, continuation) {
            if (currentEvent.changes.any { it.pressed }) {
                do {
                    val event = awaitPointerEvent(pass)
                } while (event.changes.any { it.pressed })
            }
        }
}
