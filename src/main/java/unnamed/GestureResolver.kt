package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Decides what a pointer sequence means.
 *
 * [GestureStage2.Drag] when a change arrives within [timeoutMillis] and the tracker holds an offset,
 * otherwise [GestureStage2.Up] when the first pointer was released and [GestureStage2.Cancel] if not.
 */
suspend fun AwaitPointerEventScope.GestureResolver(
    timeoutMillis: Long,
    tracker: OffsetTracker,
): GestureStage2 {
    val outcome = awaitWithTimeout(timeoutMillis, SlopWatcher(tracker, 20)) as PointerInputChange?

    // 9205357640488583168 is the packed value of an unset offset.
    return if (outcome != null && (tracker.offset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        GestureStage2.Drag
    } else {
        val first = node.currentEvent.changes.first()
        if (isReleased(first)) {
            // Only a release is consumed; a cancel leaves the event untouched.
            first.consume()
            GestureStage2.Up
        } else {
            GestureStage2.Cancel
        }
    }
}
