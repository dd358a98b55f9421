// Stand-in helpers: the Kotlin files call Compose UI's pointer-scope members in the form compiled code
// has, getters as functions and suspend calls with the caller's own continuation (the answer is then
// the result or COROUTINE_SUSPENDED); the scope at some sites is typed only as a CoroutineScope. These
// hand each call on to the real member of the pointer scope.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private fun pointerViewConfiguration(scope: Any): ViewConfiguration = when (scope) {
    is AwaitPointerEventScope -> scope.viewConfiguration
    else -> (scope as PointerInputScope).viewConfiguration
}

fun AwaitPointerEventScope.viewConfiguration(): ViewConfiguration = viewConfiguration
fun PointerInputScope.viewConfiguration(): ViewConfiguration = viewConfiguration
fun CoroutineScope.viewConfiguration(): ViewConfiguration = pointerViewConfiguration(this)

/** The pointer-input node that a scope typed only as a CoroutineScope is: the pointer scope itself. */
val CoroutineScope.inputNode: AwaitPointerEventScope get() = this as AwaitPointerEventScope

fun ViewConfiguration.touchSlop(): Float = touchSlop
fun ViewConfiguration.longPressTimeout(): Long = longPressTimeoutMillis
fun ViewConfiguration.longPressTimeoutMillis(): Long = longPressTimeoutMillis
fun ViewConfiguration.doubleTapMinTime(): Long = doubleTapMinTimeMillis
fun ViewConfiguration.doubleTapMinTimeMillis(): Long = doubleTapMinTimeMillis
fun ViewConfiguration.doubleTapTimeout(): Long = doubleTapTimeoutMillis
fun ViewConfiguration.doubleTapTimeoutMillis(): Long = doubleTapTimeoutMillis

fun AwaitPointerEventScope.awaitPointerEvent(pass: PointerEventPass, continuation: Continuation<*>): Any? =
    callOnPointerScope(this, continuation) { awaitPointerEvent(pass) }

fun CoroutineScope.awaitPointerEvent(pass: PointerEventPass, continuation: Continuation<*>): Any? =
    callOnPointerScope(this, continuation) { awaitPointerEvent(pass) }

fun AwaitPointerEventScope.withTimeoutOrNull(timeMillis: Long, block: Any?, continuation: Continuation<*>): Any? =
    callOnPointerScope(this, continuation) { withTimeoutOrNull(timeMillis, block as suspend AwaitPointerEventScope.() -> Any?) }

fun CoroutineScope.withTimeoutOrNull(timeMillis: Long, block: Any?, continuation: Continuation<*>): Any? =
    callOnPointerScope(this, continuation) { withTimeoutOrNull(timeMillis, block as suspend AwaitPointerEventScope.() -> Any?) }
