// Stand-in helper for the hand-ons: runs a suspend call for a caller that hands its continuation in
// itself, as compiled code does; the answer is the result or COROUTINE_SUSPENDED.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal fun <T> callSuspending(continuation: Continuation<*>, call: suspend () -> T): Any? =
    call.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** The same for a call in a pointer-event scope, whose waits run only with that scope as receiver. */
internal fun <T> callOnPointerScope(scope: Any?, continuation: Continuation<*>,
                                    call: suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> T): Any? =
    call.startCoroutineUninterceptedOrReturn(scope as androidx.compose.ui.input.pointer.AwaitPointerEventScope,
        continuation as Continuation<T>)
