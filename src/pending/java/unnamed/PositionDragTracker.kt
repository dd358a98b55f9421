/*
 * Tracks one drag along a horizontal track of stops, each a JSON object in owner's list with a
 * 0..1 position. A down near a stop picks that stop; elsewhere it picks an insertion slot for a
 * new stop, unless 32 stops already exist. Down, move and up drag events then carry the pointer's
 * position as a fraction of the track, and finishDrag runs however the drag ends.
 */
package unnamed

import unnamed.MutableValueState as MutableState

import androidx.compose.foundation.gestures.awaitFirstDown

import kotlin.math.abs
import org.json.JSONObject

class PositionDragTracker(
    private val announcer: Announcer,
    private val owner: MutableState,
    private val selector: StepSelector,
    private val pressedState: MutableState,
    private val swipeState: MutableState,
    private val dragState: MutableState,
    private val flingState: MutableState,
    private val pointState: MutableState,
    private val tapState: MutableState
) {
    suspend fun CoroutineScopeState.track() {
        val down = awaitFirstDown()
        down.consume()
        Announcer.onDragStart(announcer)
        // The usable track is the node width less 12dp, a 6dp inset on each side, clamped to at
        // least 1 so the division below is never by zero.
        val trackWidth = (node.boundsSize shr 32).toInt() - toPx(12.0f)
        val width = if (trackWidth < 1f) 1f else trackWidth
        // At density 2, a 224px node gives width 200, and a down at x=124 gives (124-12)/200 =
        // 0.56.
        val fraction = ((Float.fromBits((down.position shr 32).toInt()) - toPx(6.0f)) / width).coerceIn(0f, 1f)
        val index = (this@PositionDragTracker.owner.value as List<JSONObject>).indexOfFirst {
            // A stop is hit within 8dp of the pointer: a stop at 0.6 lies 0.04*200 = 8px away,
            // under 16px at density 2, so it matches.
            abs(jsonFloat("position", it) - fraction) * width < toPx(8.0f)
        }
        val insertAt: Int
        if (index < 0) {
            if ((this@PositionDragTracker.owner.value as List<JSONObject>).size >= 32) return
            // A new stop's slot is the count of stops below the fraction; its down event carries a
            // null index, and later events carry insertAt.
            insertAt = (this@PositionDragTracker.owner.value as List<JSONObject>).count { jsonFloat("position", it) < fraction }
        } else {
            insertAt = index
        }
        val start = if (index < 0) fraction else jsonFloat("position", (this@PositionDragTracker.owner.value as List<JSONObject>)[index])
        selector.select(insertAt)
        pressedState.value = true
        emitDragEvent(dragState, flingState, pointState, dragPoint(start, index.takeIf { it >= 0 }), "down")
        try {
            // Stops if pressedState is no longer true; the finally block still calls finishDrag.
            if (!(pressedState.value as Boolean)) return
            var event = awaitPointerEvent(GestureStage.Main)
            while (true) {
                val change = event.changes.firstOrNull { PointerIdUtils.same(it.pointerId, down.pointerId) }
                if (change != null && !change.isConsumed()) {
                    // Movement is measured from the down point and added to the start position, so
                    // grabbing a stop off-center does not make it jump.
                    val position = ((Float.fromBits((change.position shr 32).toInt())
                            - Float.fromBits((down.position shr 32).toInt())) / width + start).coerceIn(0f, 1f)
                    change.consume()
                    if (!change.pressed) {
                        pressedState.value = false
                        emitDragEvent(dragState, flingState, pointState, dragPoint(position, insertAt), "up")
                    } else {
                        emitDragEvent(dragState, flingState, pointState, dragPoint(position, insertAt), "move")
                        if (pressedState.value as Boolean) {
                            event = awaitPointerEvent(GestureStage.Main)
                            continue
                        }
                    }
                }
                break
            }
        } finally {
            finishDrag(pressedState, tapState, dragState, flingState, pointState)
        }
    }
}
