// Stand-in holder: Compose UI's pointer waits (awaitFirstDown, awaitPointerEvent, withTimeoutOrNull) for
// Kotlin callers that hold the AwaitPointerEventScope as a plain value inside their own suspend function,
// where the scope's restricted waits can't be called directly; each hands on to the real wait. uptime is
// a change's uptimeMillis under the name the gesture files read.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object PointerHelpers {
    /** The first unconsumed down of a gesture. */
    suspend fun awaitDown(scope: Any?): PointerInputChange =
        suspendCoroutineUninterceptedOrReturn { callOnPointerScope(scope, it) { awaitFirstDown() } }

    /** The next pointer event of pass. */
    suspend fun awaitEvent(scope: Any?, pass: PointerEventPass): PointerEvent =
        suspendCoroutineUninterceptedOrReturn { callOnPointerScope(scope, it) { awaitPointerEvent(pass) } }

    /** The next pointer event, or null when none arrives within timeMillis. */
    suspend fun awaitEventWithin(scope: Any?, timeMillis: Long): PointerEvent? =
        suspendCoroutineUninterceptedOrReturn {
            callOnPointerScope(scope, it) { withTimeoutOrNull(timeMillis) { awaitPointerEvent() } }
        }
}

val PointerInputChange.uptime: Long get() = uptimeMillis
