/*
 * Handles one pointer gesture, from the first down to its end, inside a single
 * AwaitPointerEventScope call, and variant picks one of three routines. The four constructor
 * values are untyped and are cast per variant. Variant 0 runs press, long press, secondary press
 * and drag on the items of an ItemGestureState. Variant 1 brackets a press with PressFeedback
 * start and end. Any other variant runs a tap that launches press, cancel and release callbacks on
 * a coroutine scope, after a reset job.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isSecondaryPressed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlaybackSyncJob(
    private val source: Any,
    private val clock: Any,
    private val sink: Any,
    private val listener: Any,
    private val variant: Int,
) {
    suspend fun run(scope: AwaitPointerEventScope) {
        when (variant) {
            0 -> {
                // Press, long press and drag on one of the state's items
                val state = source as ItemGestureState
                val onSelect = clock as (Long) -> Unit
                val onSecondaryPress = sink as (Long) -> Unit
                val onTrack = listener as () -> Unit
                val touchNeedsHandle = state.touchNeedsHandle

                val down = scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                // Bounds are in content coordinates, so the viewport offset is added. For example,
                // a down at (10, 20) with offset (0, 300) is looked up at (10, 320).
                val position = down.position + state.viewport.offset
                // Where item bounds overlap, the first id in itemIds order wins.
                val itemId = state.itemIds.firstOrNull { id -> state.itemBounds[id]?.contains(position) == true }
                if (!state.enabled || itemId == null) {
                    return
                }
                if (state.excludedBounds[itemId]?.contains(position) == true) {
                    return
                }
                // Touch input may only start a drag from the item's handle
                val grabbed = if (touchNeedsHandle && down.type != PointerType.Mouse) {
                    state.handleBounds[itemId]?.contains(position) == true
                } else {
                    true
                }
                val secondary = scope.currentEvent.buttons.isSecondaryPressed
                // This generation is a snapshot. If state.generation later differs, the gesture is
                // cancelled.
                val generation = state.generation
                // timeout holds the long-press time still left, and each event reduces it.
                var timeout = scope.viewConfiguration.longPressTimeoutMillis
                var lastUptime = down.uptimeMillis
                if (secondary) {
                    down.consume()
                    onSecondaryPress(itemId)
                }

                var cancelled = false
                var longPressed = false
                var keepCurrent = false
                var keepPreview = false
                try {
                    while (true) {
                        val event: PointerEvent? =
                            if (!longPressed && !cancelled && state.currentItem == null && !secondary) {
                                scope.withTimeoutOrNull(timeout) { awaitPointerEvent(PointerEventPass.Initial) }
                            } else {
                                scope.awaitPointerEvent(PointerEventPass.Initial)
                            }
                        // withTimeoutOrNull returns null when the timeout passes with no event.
                        if (event == null) {
                            // Long press timeout reached
                            if (down.type != PointerType.Mouse && state.enabled && generation == state.generation) {
                                // On timeout, only non-mouse input makes the item current. A mouse
                                // only sets longPressed, so it still needs the slop to start a
                                // drag.
                                state.currentItem = itemId
                            }
                            longPressed = true
                            continue
                        }

                        // If the pointer is missing from the event, the gesture ends and finally
                        // clears the state.
                        val change = event.changes.firstOrNull { it.id == down.id } ?: break
                        val changePosition = change.position
                        val pressed = change.pressed
                        val uptime = change.uptimeMillis
                        // The elapsed time since the last event is subtracted. For example, 500
                        // left with events at 1000 and 1600 gives -100, which is clamped to 1 so
                        // the next timed wait still runs.
                        timeout -= uptime - lastUptime
                        if (timeout < 1L) {
                            timeout = 1L
                        }
                        // A release that another handler already consumed ends the gesture without
                        // a select.
                        if (!pressed && change.isConsumed) {
                            break
                        }
                        if (!state.enabled || !state.itemIds.contains(itemId) || generation != state.generation) {
                            cancelled = true
                        }
                        val pastSlop = (changePosition - down.position).getDistance() > scope.viewConfiguration.touchSlop
                        // Touch outside the handle that moves past the slop before a long press is
                        // treated as a scroll, not a drag.
                        if (!grabbed && !longPressed && pastSlop) {
                            cancelled = true
                        }
                        // A drag starts once the pointer is pressed past the slop and is either
                        // grabbed or long-pressed.
                        if (!cancelled && !secondary && pastSlop && pressed && (grabbed || longPressed)) {
                            if (state.currentItem != itemId) {
                                state.pressedItem.value = itemId
                                state.currentItem = itemId
                                if (!touchNeedsHandle) {
                                    state.preview.value =
                                        DragPreview(state.viewport, state.itemsJson(), itemId, state.itemIds, position)
                                }
                            }
                        }
                        // While dragging, dragOrigin follows the pointer in content coordinates
                        // and onTrack is notified.
                        if (state.currentItem == itemId && !cancelled) {
                            state.dragOrigin = changePosition + state.viewport.offset
                            onTrack()
                            change.consume()
                        }
                        // Because && binds tighter than ||, this reads as (long press by touch) ||
                        // secondary || (cancelled and released).
                        if (longPressed && down.type != PointerType.Mouse || (secondary || cancelled && !pressed)) {
                            change.consume()
                        }
                        // A pointer that is still pressed records its uptime so the next timeout
                        // is measured from it.
                        if (pressed) {
                            lastUptime = uptime
                            continue
                        }

                        // On release, currentItem is kept. A drag that was not cancelled also
                        // keeps the preview and reports the item through onSelect.
                        keepCurrent = true
                        if (!cancelled && state.currentItem == itemId) {
                            keepPreview = true
                            onSelect(itemId)
                        }
                        break
                    }
                } finally {
                    // finally also runs on break, on an exception or on coroutine cancellation. It
                    // clears what was not kept, and it always clears pressedItem and active.
                    if (!keepCurrent) {
                        state.currentItem = null
                    }
                    if (!keepPreview) {
                        state.preview.value = null
                        state.previewAnchor.value = null
                    }
                    state.pressedItem.value = null
                    state.active.value = false
                }
            }
            1 -> {
                // Press feedback that ends when the pointer is released or the gesture is lost
                val owner = source as FeedbackOwner
                val releaseState = clock as FeedbackState
                val pressState = sink as FeedbackState
                val onStart = listener as () -> Unit

                val down = scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                // A down that another handler already consumed gets no feedback.
                if (down.isConsumed) {
                    return
                }
                onStart()
                PressFeedback.start(owner, pressState)
                var finished = false
                try {
                    while (true) {
                        val change = scope.awaitPointerEvent(PointerEventPass.Initial).changes
                            .firstOrNull { it.id == down.id }
                        // When the pointer disappears or is consumed elsewhere, the loop breaks
                        // and finally ends the feedback with true.
                        if (change == null || change.isConsumed) {
                            break
                        }
                        if (!change.pressed) {
                            // On release, the routine waits for one more event on the Final pass
                            // and then ends the feedback with false.
                            scope.awaitPointerEvent(PointerEventPass.Final)
                            // finished is set before end so finally does not end the feedback a
                            // second time.
                            finished = true
                            PressFeedback.end(owner, releaseState, pressState, false)
                            return
                        }
                    }
                } finally {
                    if (!finished) {
                        PressFeedback.end(owner, releaseState, pressState, true)
                    }
                }
            }
            else -> {
                // Tap with press callbacks
                val coroutineScope = source as CoroutineScope
                val onTap = clock as (Offset) -> Unit
                val onPress = sink as suspend PressGestureHandler.(Offset) -> Unit
                val pressHandler = listener as PressGestureHandler

                // The reset is launched first, and press, cancel and release are each launched
                // through launchAfterReset with this job.
                val resetJob = coroutineScope.launch { pressHandler.reset() }
                val down = scope.awaitFirstDown()
                down.consume()
                // The identity check skips the press callback when onPress is the noPressGesture
                // default.
                if (onPress !== noPressGesture) {
                    coroutineScope.launchAfterReset(resetJob) { pressHandler.onPress(down.position) }
                }
                val up = scope.waitForUpOrCancellation(PointerEventPass.Main)
                // waitForUpOrCancellation returns null when the gesture is cancelled, so only
                // cancel is run and onTap is not.
                if (up == null) {
                    coroutineScope.launchAfterReset(resetJob) { pressHandler.cancel() }
                    return
                }
                up.consume()
                coroutineScope.launchAfterReset(resetJob) { pressHandler.release() }
                // onTap receives the up position after the release callback has been launched.
                onTap(up.position)
            }
        }
    }
}
