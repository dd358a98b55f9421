// Stand-in holder: Compose foundation's pointer gesture steps (awaitLongPressOrCancellation, drag,
// forEachGesture and the pointer-type touch slop, internal there and written out here) under the
// names the Kotlin callers use. The scope of the waits is an AwaitPointerEventScope.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package unnamed

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Gestures {
    /** The long press of pointerId, or null when it is lifted or consumed first. */
    suspend fun awaitLongPress(scope: Any?, pointerId: PointerId): PointerInputChange? =
        suspendCoroutineUninterceptedOrReturn { callOnPointerScope(scope, it) { awaitLongPressOrCancellation(pointerId) } }

    /** The touch slop for a pointer type: a mouse moves 0.125 dp where touch moves 18 dp. */
    fun touchSlop(configuration: ViewConfiguration, type: PointerType): Float =
        if (type == PointerType.Mouse) configuration.touchSlop * (0.125f / 18f) else configuration.touchSlop

    /** Follows pointerId until it is lifted (true) or its drag is consumed (false), handing on each change. */
    suspend fun dragUntilUp(scope: Any?, pointerId: PointerId, onDrag: Any?): Boolean =
        suspendCoroutineUninterceptedOrReturn {
            callOnPointerScope(scope, it) { drag(pointerId, onDrag as (PointerInputChange) -> Unit) }
        }

    /** Runs block for each gesture in scope, one after another. */
    suspend fun forEachGesture(scope: Any?, block: Any?) =
        (scope as PointerInputScope).forEachGesture(block as suspend PointerInputScope.() -> Unit)
}

object DownGestures {
    @JvmStatic
    fun awaitFirstDown(scope: Any?, requireUnconsumed: Boolean, pass: androidx.compose.ui.input.pointer.PointerEventPass,
                       continuation: kotlin.coroutines.Continuation<*>): Any? =
        PointerGestures.awaitFirstDown(scope, requireUnconsumed, pass, continuation)
}
