// Stand-in holder: Compose foundation's awaitFirstDown, as a suspend call on a pointer-event scope,
// under the name the Kotlin callers use.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object GestureSource {
    suspend fun awaitFirstDown(scope: Any?, requireUnconsumed: Boolean = true,
                               pass: PointerEventPass = PointerEventPass.Main): PointerInputChange =
        suspendCoroutineUninterceptedOrReturn { callOnPointerScope(scope, it) { awaitFirstDown(requireUnconsumed, pass) } }
}
