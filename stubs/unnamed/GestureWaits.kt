// Stand-in holder: Compose foundation's wait for every pointer to be up (awaitAllPointersUp, internal
// to the library, written out here) under the name the callers use; awaitDrag hands on to foundation's
// awaitAllPointersUpWithSlopDetection (internal: the same wait, answering whether the pointers moved past
// the touch slop), which the clear-selection tap (PanelDragHandler kind 8, SelectionManager's
// onClearSelectionRequested gesture) calls by that name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.awaitAllPointersUpWithSlopDetection
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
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

    @JvmStatic
    fun awaitDrag(scope: Any?, down: PointerInputChange, pass: PointerEventPass, continuation: Continuation<*>): Any? =
        callOnPointerScope(scope, continuation) { awaitAllPointersUpWithSlopDetection(down, pass) }
}
