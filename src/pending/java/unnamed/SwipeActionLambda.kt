/*
 * Handles one pointer press on a list row, from the first down to release or cancellation, and
 * turns it into one of several outcomes: a horizontal swipe that opens the row's actions, a drag
 * reported through lockState, a context menu, or a long-press state. Per-press flags live in
 * locals, and shared ones go out through the MutableState arguments, which the finally block
 * returns to their idle values. The swipe offset lives in swipeController, keyed by idleValue. All
 * events are read on the Initial pass.
 */
package unnamed

import art.capycanvas.CanvasHost

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isCtrlPressed
import androidx.compose.ui.input.pointer.isMetaPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isShiftPressed
import org.json.JSONObject
import kotlin.math.abs

/**
 * Each run of the returned lambda handles a single down-to-up sequence.
 */
fun swipeActionGesture(
    allowSwipeState: Boolean,
    swipeController: SwipeController,
    idleValue: Any?,
    density: Float,
    dismissState: MutableState<Offset>,
    pressedState: MutableState<Boolean>,
    anchorState: MutableState<Boolean>,
    enabledState: MutableState<Boolean>,
    boundsState: MutableState<Boolean>,
    pointerIdState: MutableState<Boolean>,
    activeState: MutableState<JSONObject>,
    hapticState: MutableState<Boolean>,
    sizeState: MutableState<HitArea>,
    tapState: MutableState<Offset>,
    configState: MutableState<Boolean>,
    feedbackState: MutableState<(Boolean) -> Unit>,
    eventSinkState: MutableState<HitArea>,
    clipEnabled: Boolean,
    dragOffsetState: MutableState<Float>,
    settledState: MutableState<HitArea>,
    revealState: MutableState<() -> Unit>,
    lockState: MutableState<(Offset, Boolean, Boolean) -> Unit>,
    actionHost: CanvasHost,
): suspend AwaitPointerEventScope.() -> Unit = gesture@{
    // requireUnconsumed = false means even a press that is already consumed records where it
    // landed before the check below ends the gesture.
    val anchor = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    dismissState.value = anchor.position
    if (anchor.isConsumed) return@gesture

    val event = currentEvent
    pressedState.value = event.keyboardModifiers.isShiftPressed
    anchorState.value = event.keyboardModifiers.isCtrlPressed || event.keyboardModifiers.isMetaPressed
    // Ctrl or Meta presses end here, before the try block, so the finally reset never runs for
    // them.
    if (anchorState.value) return@gesture

    enabledState.value = false
    boundsState.value = true
    pointerIdState.value = true
    val actionConfig = activeState.value
    val inputType = pointerTypeName(anchor.type.toInt())
    // The press started on the drag handle.
    val dragMode = allowSwipeState && hapticState.value &&
        sizeState.value.contains(originOf(tapState) + anchor.position)
    // Whether a drag may start is fixed here from the config, then checked again on each event in
    // case activeState changes.
    var pendingDrag = hapticState.value &&
        (if (dragMode) actionConfig.getBoolean("drag_from_handle")
        else toStringList(jsonArray("drag_from_body", actionConfig)).contains(inputType))
    if (dragMode) anchor.consume()
    val hasDragged = event.buttons.isSecondaryPressed
    // configState is false only for a plain primary mouse press; on the long-press timeout that
    // case sets enabledState instead of showing the menu.
    configState.value = anchor.type != PointerType.Mouse || hasDragged
    // The starting offset is kept only when this row is the one open in the controller; any other
    // row starts from 0.
    val offsetX = if (swipeController.openKey === idleValue) swipeController.offset else 0f
    // elapsed is the time left before a long press and shrinks by each event's uptime gap.
    var elapsed = viewConfiguration.longPressTimeoutMillis
    var lastTime = anchor.uptimeMillis
    feedbackState.value(true)
    // A secondary-button press shows the context menu at once, and it also blocks a drag from
    // starting later.
    if (hasDragged) {
        val onMask = allowSwipeState && actionConfig.getBoolean("has_mask") &&
            eventSinkState.value.contains(originOf(tapState) + dismissState.value)
        showContextMenu(
            boundsState, configState, pointerIdState, enabledState, dragOffsetState,
            tapState, dismissState, clipEnabled, onMask
        )
        anchor.consume()
    }

    var swiped = false
    var swipeLocked = false
    var lockValue = false
    try {
        while (true) {
            // Waiting with a timeout detects a long press.
            val pointerEvent = if (pointerIdState.value && !enabledState.value && !swipeLocked) {
                withTimeoutOrNull(elapsed) { awaitPointerEvent(PointerEventPass.Initial) }
            } else {
                awaitPointerEvent(PointerEventPass.Initial)
            }
            // A null event means the long-press time ran out; once enabledState is set, the timed
            // wait above no longer applies.
            if (pointerEvent == null) {
                if (!configState.value) {
                    enabledState.value = true
                } else {
                    val onMask = allowSwipeState && actionConfig.getBoolean("has_mask") &&
                        eventSinkState.value.contains(originOf(tapState) + dismissState.value)
                    showContextMenu(
                        boundsState, configState, pointerIdState, enabledState, dragOffsetState,
                        tapState, dismissState, clipEnabled, onMask
                    )
                }
                continue
            }

            // If the first pointer is no longer in the event, the loop ends without lockValue, so
            // the finally block calls revealState.
            val change = pointerEvent.changes.firstOrNull { it.id == anchor.id } ?: break
            val position = change.position
            val pressed = change.pressed
            val uptime = change.uptimeMillis
            // For example, with a 500 ms timeout, a move 120 ms after the down leaves 380 ms. The
            // clamp keeps the next timed wait positive.
            elapsed -= uptime - lastTime
            if (elapsed < 1L) {
                elapsed = 1L
            }
            // A change consumed elsewhere ends the gesture the same way as a missing pointer.
            if (change.isConsumed) break

            val downPosition = anchor.position
            val pastSlop = (position - downPosition).getDistance() > viewConfiguration.touchSlop
            // The swipe is decided only once, because clearing pointerIdState blocks this branch
            // and also the long-press wait. Mouse input and handle presses never swipe.
            if (inputType != "mouse" && !dragMode &&
                !enabledState.value && pastSlop && pointerIdState.value
            ) {
                pointerIdState.value = false
                val delta = position - downPosition
                // Swiping left needs an enabled swipe action; swiping right needs an open row or a right swipe action.
                val canSwipe = if (delta.x < 0f) {
                    toObjectList(jsonArray("swipe_actions", actionConfig)).any { it.optBoolean("enabled") }
                } else {
                    offsetX > 0f || !actionConfig.isNull("right_swipe")
                }
                // The move must be more horizontal than vertical, so vertical moves do not open
                // the row.
                if (canSwipe && abs(delta.x) > abs(delta.y)) {
                    swiped = true
                    swipeController.openKey = idleValue
                    swipeController.actionBounds = settledState.value
                    swipeController.dragging = true
                    revealState.value()
                }
            }

            if (swiped) {
                change.consume()
                // The offset grows as the finger moves left. A closed row with a right_swipe
                // action may go negative, and each swipe action adds 72 dp, capped at the row
                // width. For example, at density 2 with two actions the range is -144 to 288 px,
                // and a 100 px move left from 0 gives 100.
                val minOffset = if (offsetX == 0f && !actionConfig.isNull("right_swipe")) -72f * density else 0f
                val maxOffset = (jsonArray("swipe_actions", actionConfig).length() * 72 * density)
                    .coerceAtMost(size.width.toFloat())
                swipeController.offset = (offsetX - (position.x - downPosition.x)).coerceIn(minOffset, maxOffset)
                // Release ends the loop with lockValue set, which marks a normal finish.
                if (!pressed) {
                    lockValue = true
                    break
                }
                lastTime = uptime
                continue
            }

            // If the current config no longer allows the drag, a running drag is ended with the
            // same call the finally block uses, and no drag can start later in this press.
            if (pendingDrag) {
                val config = activeState.value
                val allowed = if (dragMode) {
                    config.getBoolean("drag_from_handle")
                } else {
                    toStringList(jsonArray("drag_from_body", config)).contains(inputType)
                }
                if (!allowed) {
                    if (swipeLocked) {
                        lockState.value(originOf(tapState) + downPosition, true, true)
                        swipeLocked = false
                    }
                    pendingDrag = false
                }
            }
            // A drag starts only on a primary press that is still down past slop, and clearing
            // pointerIdState stops the long-press wait.
            if (!hasDragged && pendingDrag && hapticState.value && !swipeLocked && pressed && pastSlop) {
                swipeLocked = true
                pointerIdState.value = false
            }
            // Each move goes out in list coordinates, with the second argument true on the release
            // event.
            if (swipeLocked) {
                change.consume()
                lockState.value(originOf(tapState) + position, !pressed, false)
                if (!pressed) {
                    swipeLocked = false
                }
            }
            // After a mouse long press, every change is consumed for the rest of the press.
            if (enabledState.value) {
                change.consume()
            }
            if (!pressed) {
                lockValue = true
                break
            }
            lastTime = uptime
        }
    } finally {
        if (swiped) {
            // The right swipe fires for a row that started closed, was released, and was pulled
            // right by at least 40% of one action width: -57.6 px or less at density 2.
            val triggerRightSwipe = lockValue && offsetX == 0f &&
                swipeController.offset <= -72f * density * 0.4f
            swipeController.dragging = false
            val actionWidth = 72f * density
            // A closed row opens once pulled past 40% of an action width. An open row stays open
            // unless pushed back more than that, so at density 2 with offsetX 288 the threshold is
            // 230.4.
            val openThreshold = if (offsetX > 0f) offsetX - actionWidth * 0.4f else actionWidth * 0.4f
            // Opening snaps to the full width of all actions. Anything else, including a triggered
            // right swipe, resets the row.
            if (lockValue && swipeController.offset >= openThreshold) {
                swipeController.offset = (jsonArray("swipe_actions", activeState.value).length() * 72 * density)
                    .coerceAtMost(size.width.toFloat())
            } else {
                swipeController.reset()
            }
            // The right_swipe object is read fresh from activeState and sent only if present.
            if (triggerRightSwipe) {
                val action = JsonUtils.optObject("right_swipe", activeState.value)
                if (action != null) {
                    actionHost.sendCanvasCommand(action)
                }
            }
        }
        // A drag still running when the loop ends is closed at the down position.
        if (swipeLocked) {
            lockState.value(originOf(tapState) + anchor.position, true, true)
        }
        if (!lockValue) {
            revealState.value()
        }
        // Shared flags go back to idle, and feedbackState(false) pairs with the
        // feedbackState(true) call made before the loop.
        enabledState.value = false
        pointerIdState.value = false
        boundsState.value = false
        configState.value = true
        feedbackState.value(false)
    }
}

// The row's origin in the list: the value of the position state it is given (the state's read, as
// Compose's compiled code reads a delegated state through a helper), to which pointer positions are added.
private fun originOf(state: MutableState<Offset>): Offset = state.value
