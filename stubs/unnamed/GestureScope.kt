// The Kotlin files name Compose UI's AwaitPointerEventScope GestureScope, the scope a pointer-input
// handler awaits its events in: this points that name at the real type. Their
// reads of the scope's node stand for the scope itself (its current event and size).
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

typealias GestureScope = AwaitPointerEventScope

val AwaitPointerEventScope.node: AwaitPointerEventScope get() = this

/** The size of the node in pixels, packed (width in the high 32 bits). */
val AwaitPointerEventScope.boundsSize: Long get() = size.packedValue

fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass, continuation: Continuation<*>): Any? =
    callOnPointerScope(this, continuation) { awaitPointerEvent(pass) }

@Suppress("UNCHECKED_CAST")
fun AwaitPointerEventScope.withTimeout(timeMillis: Long, block: Any?, continuation: Continuation<*>): Any? =
    callOnPointerScope(this, continuation) { withTimeout(timeMillis, block as suspend AwaitPointerEventScope.() -> Any?) }

/** The next event of pass, under the other name some callers give awaitPointerEvent. */
fun AwaitPointerEventScope.processStage(pass: PointerEventPass, continuation: Continuation<*>): Any? =
    awaitEvent(pass, continuation)

/** The changes of an event, under the name some callers read. */
val androidx.compose.ui.input.pointer.PointerEvent.pointers: List<androidx.compose.ui.input.pointer.PointerInputChange>
    get() = changes
