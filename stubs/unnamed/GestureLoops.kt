// Hand-ons to Compose's pointer-input scopes under the names the files call, with the caller's
// continuation handed in (the answer is the result or COROUTINE_SUSPENDED): foundation's
// awaitEachGesture, a gesture block run again for each gesture (GestureLoops, GestureRunner), and UI's
// awaitPointerEventScope, a block run once (awaitScope).
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

object GestureLoops {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launchGesture(scope: PointerInputScope, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit) }
}

/** The same hand-on under the holder name PointerClickHandler calls. */
object GestureRunner {
    @JvmStatic fun runBlock(scope: PointerInputScope, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        GestureLoops.launchGesture(scope, block, continuation)
}

/**
 * Compose UI's awaitPointerEventScope (block, a suspend block of the pointer-event scope, runs once)
 * with the caller's continuation handed in, under the name DragGestureHandler4 calls on its node.
 */
@Suppress("UNCHECKED_CAST")
fun PointerInputScope.awaitScope(block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { awaitPointerEventScope(block as suspend AwaitPointerEventScope.() -> Any?) }
