package unnamed

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** What a pointer sequence turned out to be (GestureResolver). */
enum class GestureStage2 { Drag, Up, Cancel }

/** The offset past the touch slop at which a drag started; unset (Offset.Unspecified) until then. */
class OffsetTracker {
    @JvmField var offset: Long = 9205357640488583168L
}

/**
 * Waits until the first pointer of the current event moves past the touch slop: that change is
 * consumed and its offset past the slop goes to the tracker. Null when the pointer lifts or the
 * move is consumed elsewhere first. kind tags the call site.
 */
class SlopWatcher(private val tracker: OffsetTracker, private val kind: Int) : suspend (AwaitPointerEventScope) -> PointerInputChange? {
    override suspend fun invoke(scope: AwaitPointerEventScope): PointerInputChange? =
        suspendCoroutineUninterceptedOrReturn {
            callOnPointerScope(scope, it) {
                val pointer = currentEvent.changes.first().id
                awaitTouchSlopOrCancellation(pointer) { change, overSlop ->
                    change.consume()
                    tracker.offset = overSlop.packedValue
                }
            }
        }
}

/** The result of block on this scope, or null when it takes longer than timeMillis. */
suspend fun AwaitPointerEventScope.awaitWithTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> Any?): Any? =
    withTimeoutOrNull(timeMillis) { block() }

/** Whether change is a release: the pointer went up, consumed or not. */
fun isReleased(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()
