/*
 * Tracks one pointer's vertical drag from its first down and tells a drag from a tap. Once travel
 * passes the touch slop, each later change is consumed and reported to callback. listener hears
 * once when the drag ends, and onDone runs only for a release that never crossed the slop.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as DragScope

class TrackingCoroutine(
    private val callback: ((Float, String) -> Unit)?,
    private val listener: ((Boolean) -> Unit)?,
    private val onDone: () -> Unit
) {
    suspend fun run(scope: DragScope) {
        val awaited1 = PointerGestures.awaitFirstDown(scope, false, 3)
        var moved = false
        var released = false

        try {
            while (true) {
                val event = scope.awaitPointerEvent(CoroutineContexts.Main)
                val modifiers = event.modifiers
                val change = event.changes
                    .firstOrNull { PointerIds.matches(it.id, awaited1.id) }
                // The loop ends when the tracked pointer is missing from the event or another
                // handler consumed it; released stays false then.
                if (change == null || change.isConsumed()) break
                // Vertical travel since the first down; the low 32 bits of a packed position hold y
                val dy = Float.fromBits((awaited1.position and 0xffffffffL).toInt()) -
                    Float.fromBits((change.position and 0xffffffffL).toInt())
                val scaledY = dy / scope.density
                if (!moved && callback != null) {
                    // Dividing and then multiplying by density gives back the raw pixel distance,
                    // e.g. 30 px at density 2 gives scaledY 15 and adjustedDy 30, so the slop
                    // check is in pixels.
                    val adjustedDy = Math.abs(scaledY) * scope.density
                    val threshold = scope.viewConfiguration().touchSlop()
                    if (adjustedDy > threshold) moved = true
                }
                if (moved) {
                    change.consume()
                    callback?.invoke(
                        scaledY,
                        if (WheelStep.isFast(modifiers)) "fast"
                        else if ((modifiers and 0x1000) == 0 && (modifiers and 2) == 0) "normal"
                        else "fine"
                    )
                }
                if (change.isDown) continue
                released = true
                break
            }
        } finally {
            // The argument is true when the drag ended without a release, such as when the pointer
            // was lost or consumed elsewhere.
            if (moved && listener != null) {
                listener.invoke(!released)
            }
        }
        if (!moved && released) {
            onDone.invoke()
        }
    }
}
