/*
 * Runs one pointer session on a palette track. It waits for the first press. A secondary button
 * opens the swatch at once, and a swatch that is already current ends the handler. Otherwise it
 * builds an AnimatedTrack session from the flows' current values, installs it as the host's
 * current swatch and marks the handler busy. The loop then reacts to each event: a timeout opens
 * the swatch as a long press, movement past the touch slop starts a drag, and a release commits
 * the drag or selects the key. Once the loop is entered, its finally block clears busy and pending
 * rotation and undoes an unfinished session.
 */
package unnamed

import org.json.JSONObject
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerEventPass

class PaletteSessionRunner(
    private val host: PaletteState,
    private val scheduler: FocusRequester,
    private val key: Long,
    private val listener: TrackListener,
    private val originState: MutableValue,
    private val track: Any,
    private val soloFlow: MutableValue,
    private val paletteFlow: MutableValue,
    private val trackListFlow: MutableValue,
    private val volumeFlow: MutableValue,
    private val busyFlow: MutableValue,
    private val hitAreaFlow: MutableValue,
) : suspend (GestureScope) -> Unit {

    override suspend fun invoke(
        scope: GestureScope
    ) {
        val ctrl = host
        val down = PointerHelpers.awaitDown(scope)

        // Editing is turned off before any branch, so the early returns below also leave it off.
        ctrl.setEditing(false)

        // A secondary-button press opens the swatch at once, relative to the origin, and no
        // session is tracked.
        if (ButtonFlags.isSecondaryPressed(scope.currentEvent.buttons)) {
            down.consume()
            val offset = DistanceUtil.packedDistance((originState.value as DistanceUtil).packedOffset, down.position)
            SwatchActions.open(ctrl, key, track, offset, false)
            return
        }
        // This press is left unconsumed and no second session starts while another swatch is
        // current.
        if (ctrl.currentSwatch() != null) {
            return
        }

        down.consume()
        scheduler.requestFocus()
        // JSONObject.getLong throws if the "palette" key is missing.
        val duration = (soloFlow.value as JSONObject).getLong("palette")
        val started = scope.size.packedValue
        val color = (paletteFlow.value as androidx.compose.ui.graphics.Color).value.toLong()
        val list = trackListFlow.value as List<*>
        val flag = volumeFlow.value as Boolean

        val session = AnimatedTrack(key, duration, down.position.packedValue, started, color, list, listener, flag)
        session.positionState.value = Offset(
            DistanceUtil.packedDistance((originState.value as DistanceUtil).packedOffset, down.position)
        )
        ctrl.setCurrentSwatch(null)
        ctrl.setCurrentSwatch(session)
        busyFlow.value = true

        // This is the time left before a long press, cut by the uptime gap between events. For
        // example, with a 500 ms timeout, an event 200 ms after the down leaves 300.
        var remaining = scope.viewConfiguration().longPressTimeout()
        var lastTime = down.uptime
        var longPressed = false
        var finished = false
        try {
            while (true) {
                val wasLongPressed = longPressed
                // The timed wait applies only until the long press fires or a drag starts; after
                // that, events are awaited without a limit.
                val event = if (!longPressed && !session.isDragging()) {
                    PointerHelpers.awaitEventWithin(scope, remaining)
                } else {
                    PointerHelpers.awaitEvent(scope, PointerEventPass.Main)
                }
                val previousTime = lastTime
                // If another session has replaced this one, the loop stops with finished still
                // false.
                if (ctrl.currentSwatch() != session) {
                    break
                }
                if (event == null) {
                    // No event arrived before the long-press timeout ran out.
                    if (down.type.toInt() != 2) {
                        SwatchActions.open(ctrl, key, track, session.offset(), true)
                    }
                    longPressed = true
                    continue
                }
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                val changePosition = change.position
                val pressed = change.pressed
                lastTime = change.uptime
                remaining -= lastTime - previousTime
                // The clamp keeps the next timed wait above zero.
                if (remaining < 1L) {
                    remaining = 1L
                }
                // A release that another handler already consumed ends the session without a
                // commit or a select.
                if (!pressed && change.isConsumed()) {
                    break
                }
                val offset = DistanceUtil.packedDistance((originState.value as DistanceUtil).packedOffset, changePosition)
                // With a slop of 8, a move of (6, 8) has length 10 and passes the test.
                if (!session.isDragging() &&
                    DistanceUtil.length(DistanceUtil.difference(changePosition, down.position)) >
                    scope.viewConfiguration().touchSlop() &&
                    ctrl.currentSwatch() == session
                ) {
                    session.selectedState.value = true
                    ctrl.cancelPending()
                    ctrl.updateSwatch(session)
                }
                if (ctrl.currentSwatch() == session) {
                    session.positionState.value = Offset(offset)
                    if (session.isDragging()) {
                        ctrl.updateSwatch(session)
                    }
                }
                // Each change for this pointer is consumed; while it stays pressed the loop goes
                // on.
                change.consume()
                if (pressed) {
                    continue
                }

                // Marking the session finished makes the finally block skip the undo path.
                finished = true
                if (session.isDragging()) {
                    ctrl.commitSwatch(session)
                } else {
                    if (ctrl.currentSwatch() == session) {
                        ctrl.setCurrentSwatch(null)
                    }
                    // wasLongPressed is read before this event, so a release after the long-press
                    // timeout never selects the key.
                    if (!wasLongPressed && (hitAreaFlow.value as HitArea).contains(offset)) {
                        ctrl.select(key)
                    }
                }
                break
            }
        } finally {
            busyFlow.value = false
            // This covers an exit on a replaced swatch, a missing change, a consumed release or an
            // exception. Each of these clears the swatch only if it is still this session, and
            // then cancels pending work.
            if (!finished) {
                if (ctrl.currentSwatch() == session) {
                    ctrl.setCurrentSwatch(null)
                }
                ctrl.cancelPending()
            }
            ctrl.setPendingRotation(false)
        }
    }
}
