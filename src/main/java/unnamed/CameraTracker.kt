/*
 * Tracks one pointer from its down event as a vertical drag, measured upward from the start point
 * in pixels divided by density. Once the offset passes the touch slop, it calls onDragStart once.
 * Then each move either reports the current value, the offset since the last mode switch and the
 * mode to onValueDrag when public, or sends a position message when not. Every started drag that
 * was not cancelled ends with one onDragEnd call.
 */
package unnamed

import org.json.JSONObject
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import kotlin.Pair

/**
 * Follows one vertical drag. Past the touch slop it reports the drag through [onValueDrag] when [isPublic],
 * otherwise it sends the new position through [sendMessage]; a started drag ends with [onDragEnd].
 */
suspend fun AwaitPointerEventScope.CameraTracker(
    isPublic: Boolean,
    readOnly: Boolean,
    valueState: State<Double>,
    positionState: State<Float>,
    cancelled: MutableState<Boolean>,
    bounds: State<Bounds>,
    valueSource: State<JSONObject>,
    onValueDrag: State<(Double, Double, Boolean) -> Unit>,
    sendMessage: State<(JSONObject) -> Unit>,
    onDragStart: State<(Double) -> Unit>,
    onDragEnd: State<(Double, Boolean) -> Unit>,
) {
    val down = awaitDown(requireUnconsumed = false)
    // A down of type 2 is ignored unless public, and any down is ignored when read-only.
    if (!isPublic && down.type.toInt() == 2 || readOnly) return

    val startValue = valueState.value
    val startPosition = positionState.value
    var mode = node.currentEvent.flags and 1
    cancelled.value = false
    // The low 32 bits of the packed position hold y as float bits; adding the top bound lets later
    // offsets subtract the current top and still follow a moving area.
    val startY = Float.fromBits((down.position and 0xffffffffL).toInt()) + bounds.value.top
    var offset = 0.0f
    var baseline = 0.0f
    var value = startValue
    var dragging = false
    var released = false
    try {
        while (true) {
            val event = awaitEvent(PointerEventPass.Initial)
            if (cancelled.value) break

            val previousOffset = offset
            val change = event.changes.firstOrNull { it.id == down.id }
            if (change == null || change.isConsumed()) break

            // Positive when the pointer moves up: a start 300 px and a current point 200 px below
            // the top at density 2 give 50.
            offset = (startY - bounds.value.top - Float.fromBits((change.position and 0xffffffffL).toInt())) / density
            // A change of the mode flag restarts the drag from the current value.
            if ((event.flags and 1) != mode) {
                value = valueSource.value.getDouble("value")
                mode = if (mode == 0) 1 else 0
                // Measuring from the offset before this event makes the reported delta restart
                // near zero after a mode switch.
                baseline = previousOffset
            }

            if (change.pressed) {
                if (!dragging) {
                    // Below the slop the change stays unconsumed and nothing is reported.
                    if (Math.abs(offset) <= viewConfiguration.touchSlop / density) continue
                    dragging = true
                    onDragStart.value(startValue)
                }
                change.consume()
                if (isPublic) {
                    onValueDrag.value(value, (offset - baseline).toDouble(), mode != 0)
                } else {
                    // Each 200 units of offset move the position by 1, so offset 50 from a start
                    // of 0.3 gives 0.55.
                    sendMessage.value(
                        jsonObjectOf(
                            Pair("type", "position"),
                            Pair("position", offset / 200.0f + startPosition),
                        )
                    )
                }
                continue
            }

            if (dragging) {
                if (isPublic) {
                    onValueDrag.value(value, (offset - baseline).toDouble(), mode != 0)
                } else {
                    sendMessage.value(
                        jsonObjectOf(
                            Pair("type", "position"),
                            Pair("position", offset / 200.0f + startPosition),
                        )
                    )
                }
                change.consume()
            }
            released = true
            break
        }
    } catch (e: Throwable) {
        // An exception, coroutine cancellation included, still ends a started drag with true
        // before it is rethrown.
        if (dragging && !cancelled.value) {
            onDragEnd.value(startValue, true)
        }
        throw e
    }
    if (dragging && !cancelled.value) {
        // The flag is false only after a release; a lost or consumed change reports true, and a
        // set cancel flag skips the call.
        onDragEnd.value(startValue, !released)
    }
}
