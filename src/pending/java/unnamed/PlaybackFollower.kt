/*
 * Runs one press gesture over the named items in `state`. It waits for the first down, finds the
 * item whose bounds contain it, and then follows that pointer event by event. The gesture can
 * become a long press when the timeout expires, a leftward swipe that opens the row, or a drag
 * that selects the item and feeds positions to `state.update`. A release while the item is
 * selected calls `callback`. The fields keep the gesture across suspensions. `stepIndex` is 1
 * while waiting for the first down, 2 during a timed wait and 3 during an untimed wait. Once
 * `state.isActive` has been set, every exit, normal or thrown, resets the selection, error,
 * hasSelection and active flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.intrinsics.CoroutineSingletons
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class PlaybackFollower(val state: TimelineState, val callback: Function2<Any?, Any?, Any?>,
                       continuation: Continuation<Any?>?
) :
    AbstractLayoutNode(continuation),
    Function2<Any?, Any?, Any?> {
    lateinit var down: PointerInputChange
    lateinit var itemId: String
    var downPosition: Long = 0
    /**
     * `elapsed` is the long-press time still left in ms, and `lastUptime` is the uptime of the
     * last event handled. `refreshCount` becomes 1 after a long press, `skipCount` becomes 1 when
     * the gesture is abandoned, and `resultCode` becomes 1 when a release or swipe ends the
     * gesture; all three only ever go from 0 to 1.
     */
    var elapsed: Long = 0
    var lastUptime: Long = 0
    var onHandle: Int = 0
    var generation: Int = 0
    var refreshCount: Int = 0
    var swiping: Int = 0
    var skipCount: Int = 0
    var resultCode: Int = 0
    var immediate: Boolean = false
    var stepIndex: Int = 0
    var scopeArg: Any? = null

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        return (create(continuation as Continuation<Any?>, receiver as AwaitPointerEventScope) as PlaybackFollower).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    fun create(continuation: Continuation<Any?>, scope: Any?): Continuation<Any?> {
        val c = PlaybackFollower(state, callback, continuation)
        c.scopeArg = scope
        return c
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val scope = scopeArg as AwaitPointerEventScope
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var resuming = false
        when (stepIndex) {
            0, 1 -> {
                val first: Any?
                ResultUtils.throwOnFailure(result)
                if (stepIndex == 0) {
                    stepIndex = 1
                    first = DownGestures.awaitFirstDown(scope, false, PointerEventPass.Initial, this)
                    if (first == suspended) return suspended
                } else {
                    first = result
                }
                val firstDown = first as PointerInputChange
                down = firstDown
                val position = firstDown.position
                val container = state.viewport
                val swiped = state.hover
                val handles = state.handleBounds
                // The down point is moved by the viewport's top-left so that it is in the same
                // space as the item bounds, and every hit test below uses this point.
                downPosition = Offsets.plus(position.packed, container.topLeft())
                // The first item in order whose bounds contain the down position.
                var found: String? = null
                // The order of `state.names` settles overlaps: the first item that contains the
                // point wins.
                for (candidate in state.names) {
                    val bounds = state.leftValues[candidate] as Rect2?
                    if (bounds != null && bounds.contains(downPosition)) {
                        found = candidate as String
                        break
                    }
                }
                // These early returns happen before `isActive` is set and outside the cleanup, so
                // an ignored press leaves `state` untouched.
                if (!state.enabled || found == null) return Unit
                itemId = found
                val blocked = state.blockedBounds[found]
                if (blocked != null && blocked.contains(downPosition)) return Unit
                val reserved = state.reservedBounds[found]
                if (reserved != null && reserved.contains(downPosition)) return Unit
                // A pointer of type 2 always counts as on a handle; any other type is on a handle
                // only if that item's handle bounds contain the down point.
                if (firstDown.type.toInt() != 2) {
                    val handle = handles[found]
                    onHandle = if (handle == null || !handle.contains(downPosition)) 0 else 1
                } else {
                    onHandle = 1
                }
                // A secondary-button press selects at once (PanelDragHandler kind 15, the same step).
                immediate = ButtonFlags.isSecondaryPressed(scope.node.currentEvent.buttons)
                // Captured so that any later change to state.revision marks the gesture as
                // skipped.
                generation = state.revision
                // The long-press budget starts at the platform timeout and shrinks with each
                // event.
                elapsed = scope.viewConfiguration().longPressTimeoutMillis()
                lastUptime = firstDown.uptimeMillis
                state.isActive.value = true
                val handle = handles[found]
                state.pressedOnHandle.value = handle != null && handle.contains(downPosition)
                state.setLabel(if (immediate) found else null)
                // A press on a different row closes any row that is swiped open and resets its
                // offset to 0.
                if (swiped.value != found) {
                    swiped.value = null
                    state.scrollOffset.setFloat(0f)
                }
                if (immediate) {
                    firstDown.consume()
                }
                swiping = 0
                refreshCount = 0
                resultCode = 0
                skipCount = 0
            }
            // Resuming after either wait: the awaited event, or null after a timeout, arrives in
            // `result`.
            2, 3 -> resuming = true
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var awaited: Any? = null
        try {
            if (resuming) {
                ResultUtils.throwOnFailure(result)
                awaited = result
            }
            loop@ while (true) {
                if (!resuming) {
                    // Wait with the long-press timeout until the press is decided, then without one.
                    if (refreshCount == 0 && skipCount == 0 && state.getSelectedName() == null && !immediate) {
                        stepIndex = 2
                        // `withTimeoutOrNull` yields null when the timeout expires, which is
                        // handled as a long press below.
                        awaited = scope.withTimeoutOrNull(elapsed, AwaitEventBlock(), this)
                    } else {
                        stepIndex = 3
                        awaited = scope.awaitPointerEvent(PointerEventPass.Initial, this)
                    }
                    if (awaited == suspended) return suspended
                }
                resuming = false
                val event = awaited as PointerEvent?
                if (event == null) {
                    // The timeout expired: a long press if the item is still valid.
                    if (state.enabled && state.names.contains(itemId) && generation == state.revision) {
                        if (down.type.toInt() != 2) {
                            state.setLabel(itemId)
                        }
                        refreshCount = 1
                        continue@loop
                    }
                    skipCount = 1
                    continue@loop
                }
                var match: PointerInputChange? = null
                for (change in event.changes) {
                    if (PointerIds.same(change.id, down.id)) {
                        match = change
                        break
                    }
                }
                // An event without the original pointer ends the gesture.
                if (match == null) break@loop
                val position = match.position
                val pressed = match.pressed
                val uptime = match.uptimeMillis
                // The remaining timeout shrinks by the time since the last event, down to 1 ms.
                val remaining = elapsed - (uptime - lastUptime)
                elapsed = 1L
                if (remaining >= 1L) {
                    elapsed = remaining
                }
                if (!pressed && match.isConsumed()) break@loop
                val enabled = state.enabled
                val swiped = state.hover
                val offset = state.scrollOffset
                if (!enabled || !state.names.contains(itemId) || generation != state.revision) {
                    skipCount = 1
                }
                val moved = Offsets.distance(Offsets.minus(position, down.position)) > scope.viewConfiguration().touchSlop()
                val delta = Offsets.minus(position, down.position)
                // A mostly horizontal move to the left beyond the touch slop starts a swipe.
                if (onHandle == 0 && refreshCount == 0 && skipCount == 0 && state.tags.contains(itemId)) {
                    // The packed offset holds x as float bits in the high 32 bits and y in the low
                    // 32 bits.
                    val dx = Float.fromBits((delta shr 32).toInt())
                    // For example, with a touch slop of 8, a delta of (-20, 10) starts a swipe (20
                    // > 15), but (-20, 15) does not (20 < 22.5).
                    if (dx < -scope.viewConfiguration().touchSlop()
                        && Math.abs(dx) > Math.abs(Float.fromBits((delta and 0xffffffffL).toInt())) * 1.5f
                    ) {
                        swiping = 1
                    }
                }
                if (swiping != 0) {
                    swiped.value = itemId
                    // The open amount is the leftward drag clamped to 0..72 dp in pixels; a 30 px
                    // drag to the left gives 30.
                    offset.setFloat(NumberRanges.coerceIn(-Float.fromBits((delta shr 32).toInt()), 0f, scope.toPx(72f)))
                    match.consume()
                    // While the pointer is pressed, the swipe only tracks the finger and waits for
                    // the next event.
                    if (pressed) {
                        lastUptime = uptime
                        continue@loop
                    }
                    resultCode = 1
                    // On release the swipe snaps closed below half its width, otherwise fully open.
                    if (offset.floatValue < scope.toPx(36f)) {
                        swiped.value = null
                        offset.setFloat(0f)
                    } else {
                        offset.setFloat(scope.toPx(72f))
                    }
                    break@loop
                }
                // Moving past the slop before a long press and off a handle abandons the gesture.
                if (onHandle == 0 && refreshCount == 0 && moved) {
                    skipCount = 1
                }
                // A drag starts once the pointer has moved past the slop while pressed, after a
                // long press or from a handle; the item becomes selected and the label is cleared.
                if (skipCount == 0 && !immediate && moved && pressed && (onHandle != 0 || refreshCount != 0)) {
                    state.selectedName.value = itemId
                    state.setLabel(null)
                }
                // While this item is selected, each event passes the pointer position, in
                // item-bounds space, to `state.update`.
                if (state.getSelectedName() == itemId && skipCount == 0) {
                    state.lastTime = Offsets.plus(position.packed, state.viewport.topLeft())
                    state.update()
                    match.consume()
                }
                val longPressTouch = refreshCount != 0 && down.type.toInt() != 2
                // This reduces to: consume when `longPressTouch` or `immediate` holds, or when the
                // gesture is skipped and the pointer was released.
                if ((longPressTouch || immediate || skipCount != 0) && (longPressTouch || immediate || !pressed)) {
                    match.consume()
                }
                if (!pressed) {
                    resultCode = 1
                    // The callback runs only for a release that is not skipped, with this item
                    // still selected and `hasSelection` set.
                    if (skipCount == 0 && state.getSelectedName() == itemId && state.hasSelection) {
                        callback.invoke(itemId, state.pendingLabel)
                    }
                    break@loop
                }
                lastUptime = uptime
            }
        } catch (e: Throwable) {
            // The same reset runs on an exception and on a normal exit. The label is kept only
            // when a release or swipe has set `resultCode`.
            if (resultCode == 0) {
                state.setLabel(null)
            }
            state.selectedName.value = null
            state.errorState.value = null
            state.hasSelection = false
            state.isActive.value = false
            throw e
        }
        if (resultCode == 0) {
            state.setLabel(null)
        }
        state.selectedName.value = null
        state.errorState.value = null
        state.hasSelection = false
        state.isActive.value = false
        return Unit
    }
}
