// Stand-in holder: hands on to Compose foundation's pointer gesture waits (awaitFirstDown,
// waitForUpOrCancellation) under the names the callers use. The scope is an AwaitPointerEventScope;
// a trailing mask marks defaulted arguments (bit 1: the pass), and a continuation argument means a
// hand-written state machine that takes the result or COROUTINE_SUSPENDED.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object PointerGestures {
    suspend fun awaitFirstDown(scope: Any?, requireUnconsumed: Boolean, mask: Int): PointerInputChange =
        suspendCoroutineUninterceptedOrReturn { awaitFirstDown(scope, requireUnconsumed, it, mask) }

    @JvmStatic
    fun awaitFirstDown(scope: Any?, requireUnconsumed: Boolean, continuation: Continuation<*>, mask: Int): Any? =
        callOnPointerScope(scope, continuation) { awaitFirstDown(requireUnconsumed, PointerEventPass.Main) }

    @JvmStatic
    fun awaitFirstDown(scope: Any?, requireUnconsumed: Boolean, pass: PointerEventPass, continuation: Continuation<*>): Any? =
        callOnPointerScope(scope, continuation) { awaitFirstDown(requireUnconsumed, pass) }

    @JvmStatic
    fun awaitFirstDownDefault(scope: Any?, requireUnconsumed: Boolean, continuation: Continuation<*>, mask: Int): Any? =
        awaitFirstDown(scope, requireUnconsumed, continuation, mask)

    @JvmStatic
    fun awaitPressWithDefaults(scope: Any?, requireUnconsumed: Boolean, continuation: Continuation<*>, mask: Int): Any? =
        awaitFirstDown(scope, requireUnconsumed, continuation, mask)

    @JvmStatic
    fun awaitPress(scope: Any?, requireUnconsumed: Boolean, pass: PointerEventPass, continuation: Continuation<*>): Any? =
        awaitFirstDown(scope, requireUnconsumed, pass, continuation)

    /** The first press in pass, unconsumed or not. */
    @JvmStatic
    fun awaitPress(scope: Any?, pass: PointerEventPass, continuation: Continuation<*>): Any? =
        awaitFirstDown(scope, false, pass, continuation)

    @JvmStatic
    fun waitForUpOrCancellation(scope: Any?, pass: PointerEventPass, continuation: Continuation<*>): Any? =
        callOnPointerScope(scope, continuation) { waitForUpOrCancellation(pass) }
}
