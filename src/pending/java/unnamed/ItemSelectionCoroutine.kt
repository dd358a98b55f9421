/*
 * Routes a press on a zoomable canvas to the topmost zone under it and runs the resulting gesture
 * on a DragController. A Ctrl-press activates the zone at once, and zones that cannot be dragged
 * go to handleZoneGesture for non-mouse pointers. Draggable zones go through a loop that tells a
 * tap, a long press and a drag apart. All gesture state lives on the controller: setTouching(true)
 * is paired with setTouching(false) in the finally block, and a gesture that does not finish with
 * a normal release resets the controller.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isCtrlPressed

class ItemSelectionCoroutine(
    private val owner: DragController
) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        // The scope's own owner (a pointer-scope hand-on) would hide the controller inside with(scope).
        val owner = this.owner
        with(scope) {
            // Listens on the Initial pass and accepts already-consumed downs, so the
            // stale-snapshot check below runs before any early return.
            val drag = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            if (owner.draggedZone() == null && owner.dragSnapshot != null) {
                owner.reset()
            }
            val consumed = drag.isConsumed
            val pointerType = drag.type
            if (consumed) return
            // Zone bounds are compared in canvas units, hence the division by the canvas zoom.
            val position = drag.position / owner.canvas.zoom
            // The topmost zone under the pointer
            val candidate = owner.zones.values
                .filter { it.bounds.contains(position) }
                .maxByOrNull { it.order } ?: return
            val data = candidate.config
            if (!owner.enabled || data.optString("kind") == "control") return
            // rawIndex is null for every zone kind except "item".
            val rawIndex = if (data.optString("kind") == "item") data.optInt("value") else null
            if (currentEvent.keyboardModifiers.isCtrlPressed) {
                drag.consume()
                owner.selectedValue.value = rawIndex
                owner.activate(rawIndex, candidate, position)
                return
            }
            // With dragging off, and for background zones, mouse presses are left unhandled here.
            if (!owner.dragEnabled) {
                if (pointerType != PointerType.Mouse) {
                    handleZoneGesture(owner, drag, rawIndex, candidate)
                }
                return
            }
            if (data.optString("kind") == "background") {
                if (pointerType != PointerType.Mouse) {
                    handleZoneGesture(owner, drag, rawIndex, candidate)
                }
                return
            }
            // From here the press belongs to this gesture, before any movement is seen.
            drag.consume()
            owner.selectedValue.value = rawIndex
            owner.setTouching(true)
            var remainingTimeout = viewConfiguration.longPressTimeoutMillis
            var lastUptime = drag.uptimeMillis
            var dragging = false
            var finished = false
            var longPressed = false
            try {
                while (true) {
                    // Until a long press or drag happens on an item, wait only for the rest of the long-press timeout
                    val event = if (!longPressed && !dragging && rawIndex != null && drag.type != PointerType.Mouse) {
                        // Mouse pointers and non-item zones never time out, so they cannot
                        // long-press.
                        withTimeoutOrNull(remainingTimeout) { awaitPointerEvent(PointerEventPass.Initial) }
                    } else {
                        awaitPointerEvent(PointerEventPass.Initial)
                    }
                    if (event == null) {
                        // A timeout means the pointer stayed down for the long-press time. After
                        // activation the loop keeps waiting without a timeout, so a later move can
                        // still start a drag.
                        if (owner.supportsLongPress(candidate) && owner.enabled) {
                            owner.activate(rawIndex, candidate, position)
                            longPressed = true
                            continue
                        }
                        break
                    }
                    val changes = event.changes
                    // A second pressed pointer ends the gesture
                    if (changes.any { it.id != drag.id && it.pressed }) {
                        changes.forEach { it.consume() }
                        break
                    }
                    val change = changes.firstOrNull { it.id == drag.id } ?: break
                    val changePosition = change.position
                    val pressed = change.pressed
                    // The budget shrinks by the time between events and never drops below 1 ms:
                    // with 500 ms left and an event 120 ms later, 380 ms remain.
                    remainingTimeout = (remainingTimeout - (change.uptimeMillis - lastUptime)).coerceAtLeast(1L)
                    lastUptime = change.uptimeMillis
                    // A release that another handler already consumed ends the gesture without
                    // finishing it.
                    if (!pressed && change.isConsumed) break
                    if (!(owner.dragEnabled && owner.enabled)) break
                    // Before a drag starts, the gesture is dropped if the zone was removed or its
                    // config changed, compared by JSON text.
                    if (!dragging && owner.zones[candidate.key]?.config?.toString() != candidate.config.toString()) break
                    // Crossing the touch slop starts the drag, anchored at the original down
                    // position in canvas units.
                    if (!dragging && pressed &&
                        (changePosition - drag.position).getDistance() > viewConfiguration.touchSlop
                    ) {
                        owner.beginDrag(candidate, position)
                        dragging = true
                    }
                    change.consume()
                    if (dragging) {
                        owner.dragTo(changePosition / owner.canvas.zoom)
                    }
                    if (pressed) continue
                    // A release finishes the gesture. A drag ends with false; otherwise, a zone
                    // carrying overflow_zone opens that overflow.
                    if (dragging) {
                        owner.endDrag(false)
                    } else if (candidate.config.has("overflow_zone")) {
                        owner.openOverflow(candidate.config.getInt("overflow_zone"))
                    }
                    finished = true
                    break
                }
            } finally {
                // Any exit other than a normal release, including cancellation, ends an open drag
                // with true and resets the controller.
                if (dragging && !finished) {
                    owner.endDrag(true)
                }
                if (!finished) {
                    owner.reset()
                }
                owner.setTouching(false)
            }
        }
    }

}
