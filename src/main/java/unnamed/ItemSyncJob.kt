/*
 * Turns one pointer gesture on an item into either a tap or a change of the item's pressed state.
 * detectItemPress consumes the down and runs awaitItemTap under the long-press timeout. If
 * awaitItemTap returns in time, the gesture is over. If the timeout passes first, the item is
 * marked pressed and the held pointer is tracked until release.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isSecondaryPressed
import art.capycanvas.CanvasHost
import androidx.compose.runtime.State

/**
 * Handles one press on an item. A secondary-button press or a press held past
 * the long-press timeout marks the item as pressed; a release within the touch
 * slop before the timeout dispatches a tap instead.
 */
internal suspend fun AwaitPointerEventScope.detectItemPress(
    tapHandler: TapHandler,
    pressedState: State<Boolean>,
    host: CanvasHost,
    itemRef: ItemRef,
    itemId: String,
    timestamp: Long,
    selectable: Boolean,
) {
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    if (currentEvent.buttons.isSecondaryPressed) {
        down.consume()
        setPressedState(pressedState, true)
        return
    }
    // A primary mouse press returns here with its down left unconsumed, so it neither taps nor
    // presses the item.
    if (down.type == PointerType.Mouse) return
    down.consume()
    // This gives null only when the timeout passes, because awaitItemTap returns true on every
    // path that ends.
    val completed = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
        awaitItemTap(tapHandler, down, host, itemRef, itemId, timestamp, selectable)
    }
    if (completed != null) return
    setPressedState(pressedState, true)
    // Track the held pointer until it is released or disappears.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val change = event.changes.firstOrNull { it.id == down.id } ?: break
        val pressed = change.pressed
        // The release counts as lifted only if something else had already consumed it before this
        // handler consumes it.
        val lifted = !pressed && change.isConsumed
        change.consume()
        // The pressed state is cleared once, or again on later events, whenever the pointer has
        // lifted or drifted past the slop. Tracking still continues until the pointer is no longer
        // pressed.
        if (lifted || (change.position - down.position).getDistance() > viewConfiguration.touchSlop) {
            setPressedState(pressedState, false)
        }
        if (!pressed) break
    }
}

private suspend fun AwaitPointerEventScope.awaitItemTap(
    tapHandler: TapHandler,
    down: PointerInputChange,
    host: CanvasHost,
    itemRef: ItemRef,
    itemId: String,
    timestamp: Long,
    selectable: Boolean,
): Boolean {
    // Waiting goes on only while the pointer stays down, unconsumed and within the slop. A lost,
    // consumed or drifted pointer ends the wait with true and no tap.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val change = event.changes.firstOrNull { it.id == down.id }
        if (change != null && !change.isConsumed &&
            !((change.position - down.position).getDistance() > viewConfiguration.touchSlop)
        ) {
            if (change.pressed) continue
            change.consume()
            dispatchItemTap(tapHandler, itemId, timestamp, host, selectable, itemRef)
        }
        return true
    }
}
