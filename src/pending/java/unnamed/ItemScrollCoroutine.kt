/*
 * Turns one press on a horizontal track into a marker drag: the press either picks an existing
 * item whose stored position lies near it or marks a new insertion point. The press, each move and
 * the release are then reported through dispatchMarkerEvent as "down", "move" and "up". Positions
 * are fractions 0..1 of the track. Setting isScrolling to false elsewhere stops the loop, and
 * finishMarkerDrag runs however it ends.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.dp
import kotlin.math.abs

class ItemScrollCoroutine(
    private val host: Releaser,
    private val itemsState: androidx.compose.runtime.MutableState<List<org.json.JSONObject>>,
    private val scroller: androidx.compose.runtime.MutableIntState,
    private val isScrolling: androidx.compose.runtime.MutableState<Boolean>,
    private val stateR: androidx.compose.runtime.MutableState<List<*>?>,
    private val stateS: androidx.compose.runtime.MutableState<Float?>,
    private val stateT: androidx.compose.runtime.MutableState<Float?>,
    private val stateU: androidx.compose.runtime.MutableState<Float?>,
    private val stateV: androidx.compose.runtime.MutableState<Int?>
) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        with(scope) {
            val drag = PointerHelpers.awaitDown(scope)
            drag.consume()
            host.release()
            // A 6dp inset on each side; the floor of 1 keeps the divisions below from dividing by
            // zero.
            val trackWidth = (size.width - 12.dp.toPx()).coerceAtLeast(1f)
            // Example at density 1: a width of 212 gives trackWidth 200, and a press at x 106
            // gives (106 - 6) / 200 = 0.5.
            val initialProgress = ((drag.position.x - 6.dp.toPx()) / trackWidth).coerceIn(0f, 1f)
            val nearestIndex = itemsState.value.indexOfFirst {
                // An item counts as hit when its position lies within 8dp of the press along the
                // track; the first such item in list order wins.
                abs(jsonFloat("position", it) - initialProgress) * trackWidth < 8.dp.toPx()
            }
            // No new item is added once 32 items exist
            if (nearestIndex < 0 && itemsState.value.size >= 32) return
            val insertionIndex = if (nearestIndex < 0) {
                // For a new point, the index is the number of items left of it: with items at 0.2
                // and 0.7 and a press at 0.5, this gives 1.
                itemsState.value.count { jsonFloat("position", it) < initialProgress }
            } else {
                nearestIndex
            }
            val selectedPosition = if (nearestIndex < 0) initialProgress else jsonFloat("position", itemsState.value[nearestIndex])
            scroller.intValue = insertionIndex
            isScrolling.value = true
            dispatchMarkerEvent(stateS, stateT, stateU, markerPayload(selectedPosition, nearestIndex.takeIf { it >= 0 }), "down")
            try {
                while (isScrolling.value) {
                    // Only the pointer that started the drag is followed; if it disappears or
                    // another handler consumes it, the loop ends without an "up".
                    val event = PointerHelpers.awaitEvent(scope, PointerEventPass.Main).changes.firstOrNull { it.id == drag.id } ?: break
                    if (event.isConsumed) break
                    // Moves are measured from the press, so grabbing an item slightly off its
                    // position does not make it jump.
                    val currentPosition = ((event.position.x - drag.position.x) / trackWidth + selectedPosition).coerceIn(0f, 1f)
                    event.consume()
                    if (!event.pressed) {
                        isScrolling.value = false
                        dispatchMarkerEvent(stateS, stateT, stateU, markerPayload(currentPosition, insertionIndex), "up")
                        break
                    }
                    dispatchMarkerEvent(stateS, stateT, stateU, markerPayload(currentPosition, insertionIndex), "move")
                }
            } finally {
                // Runs after a release, a break or coroutine cancellation alike.
                finishMarkerDrag(isScrolling, stateV, stateS, stateT, stateU)
            }
        }
    }
}
