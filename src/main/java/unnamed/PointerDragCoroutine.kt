/*
 * Runs one press-and-drag gesture on a canvas shape and reports it to a CanvasHost. It waits for a
 * first down, consumes it, focuses the target and resets the selection. The press then either
 * becomes a removal, for a secondary button or a double tap on the same shape, or marks the shape
 * active and streams down, move and up contact events. Positions are combined with offsetState and
 * converted by toCanvasPoint. Values needed after a suspension live in fields and are reloaded
 * when label is 2. If the gesture ends without a release while the shape is still active, the
 * shape is cleared and a closing contact event is sent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState

import art.capycanvas.CanvasHost

import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.intrinsics.CoroutineSingletons
import androidx.compose.ui.focus.FocusRequester as FocusTarget
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The MutableState arguments are shared with the caller: activeShape marks the shape being
 * dragged, lastTapState carries the previous tap between gestures for double-tap detection, and
 * offsetState is read at each conversion so its current value applies to every event.
 */
class PointerDragCoroutine(
    val focusTarget: FocusTarget,
    val density: Float,
    val activeShape: MutableState<JSONObject?>,
    val selectionState: MutableState<*>,
    val sink: CanvasHost,
    val document: JSONObject,
    val shapeState: MutableState<JSONObject>,
    val offsetState: MutableState<Offset>,
    val lastTapState: MutableState<CurveTap?>,
    completion: Continuation<*>?
) : RestrictedContinuationImpl(completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    lateinit var down: PointerInputChange
    lateinit var shape: JSONObject
    var startOffset: Long = 0L
    var innerSize: Long = 0L
    var pointCount: Int = 0
    var isDoubleTap: Int = 0
    /**
     * Set to 1 once the tracked pointer lifts; both cleanup paths send their closing event only
     * while it is 0.
     */
    var released: Int = 0
    var inset: Float = 0f
    /**
     * 0 before the first-down wait, 1 while waiting for it, 2 while waiting for drag events.
     */
    var label: Int = 0
    var scope: Any? = null

    /**
     * Starts a new instance carrying the same captured values for this scope and completion.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<*>, scope) as PointerDragCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<*>, value) as Continuation<Unit>

    fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val coroutine = PointerDragCoroutine(
            focusTarget, density, activeShape, selectionState, sink, document, shapeState, offsetState, lastTapState, completion
        )
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as CoroutineScope
        val document = this.document
        val lastTapState = this.lastTapState
        val offsetState = this.offsetState
        val activeShape = this.activeShape
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val down: PointerInputChange
        val shape: JSONObject
        val startOffset: Long
        val pointCount: Int
        val inset: Float
        val innerSize: Long
        val isDoubleTap: Int
        var released: Int
        var outcome: Any? = result
        // Label 2 resumes while waiting for pointer events after the down event was sent.
        val resumed = label == 2
        if (resumed) {
            released = this.released
            isDoubleTap = this.isDoubleTap
            innerSize = this.innerSize
            inset = this.inset
            pointCount = this.pointCount
            startOffset = this.startOffset
            shape = this.shape
            down = this.down
        } else {
            // Label 1 is a resume carrying the first down, which continues at the cast below.
            if (label == 1) {
                CoroutineSupport.throwOnFailure(outcome)
            } else if (label == 0) {
                CoroutineSupport.throwOnFailure(outcome)
                this.scope = scope
                label = 1
                outcome = TapGestures.awaitFirstDownWithDefaults(scope, false, this, 3)
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                EasingAndChecks.throwIllegalStateMessageOnly("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            down = outcome as PointerInputChange
            // Consumed so other pointer handlers see the down as already taken.
            down.consume()
            FocusTarget.requestFocus(focusTarget)
            CanvasEvents.resetSelection(sink, activeShape, selectionState, document)
            // Events and activeShape use this copy and compare it by identity, so a different
            // shape set as active stops this gesture's move and up events.
            shape = CanvasEvents.copyShape(shapeState)
            startOffset = offsetState.value.packedValue
            // Point count at the down; it is stored in a later CurveTap and written back as
            // point_count on a double tap.
            pointCount = JsonHelpers.getArray("points", shapeState.value).length()
            val controls = shapeState.value.getJSONObject("controls")
            inset = JsonHelpers.getFloat("inset", controls)
            val node = scope.inputNode
            val size = node.boundsSize
            val doubleInset = 2.0f * inset
            // Bounds size in density-independent units, minus the inset on both sides, packed as an offset.
            innerSize = (((size shr 32).toInt() / density - doubleInset).toRawBits().toLong() shl 32) or
                (((size and 0xffffffffL).toInt() / density - doubleInset).toRawBits().toLong() and 0xffffffffL)
            val lastTap = lastTapState.value
            // A double tap needs the same shape epoch, a time gap between the double-tap minimum
            // and timeout, and the down within twice touchSlop of the last tap, both positions
            // with the offset added; with touchSlop 8 they must be at most 16 apart.
            isDoubleTap = if (lastTap != null && lastTap.epoch == shape.getLong("epoch")) {
                val minGap = scope.viewConfiguration().doubleTapMinTimeMillis()
                val maxGap = scope.viewConfiguration().doubleTapTimeoutMillis()
                val gap = down.uptimeMillis - lastTap.time
                if (minGap <= gap && gap <= maxGap) {
                    if (Offset.getDistance(
                            Offset.minus(Offset.plus(down.position.packed, offsetState.value.packedValue), lastTap.position)
                        ) <= scope.viewConfiguration().touchSlop() * 2.0f
                    ) 1 else 0
                } else {
                    0
                }
            } else {
                0
            }
            // A secondary press or a double tap skips dragging: a double tap copies its stored
            // point count into the shape, lastTapState is cleared so the next down cannot pair
            // with this tap, and remove_at is sent at the down point.
            if (PointerButtonChecks.isSecondaryPressed(node.currentEvent.buttons) || isDoubleTap != 0) {
                if (!PointerButtonChecks.isSecondaryPressed(node.currentEvent.buttons)) {
                    // Not null here, because isDoubleTap is 1 only when lastTapState held a tap.
                    val tap = lastTapState.value as CurveTap
                    shape.put("point_count", tap.points)
                }
                lastTapState.value = null
                val point = toCanvasPoint(startOffset, density, inset, offsetState, down.position)
                CanvasEvents.sendEvent(sink, document, shape, "remove_at", point, innerSize, 16)
                return Unit
            }
            // Marking the shape active before sending down lets the move, up and cleanup steps
            // check by identity that it is still the active shape.
            activeShape.value = shape
            val point = toCanvasPoint(startOffset, density, inset, offsetState, down.position)
            CanvasEvents.sendContactEvent(sink, document, shape, "contact", "down", point, innerSize)
            released = 0
        }
        try {
            // A failed resume is raised inside the try, so cancellation during the wait still
            // reaches the cleanup in catch.
            if (resumed) {
                CoroutineSupport.throwOnFailure(outcome)
            } else {
                // Every value the loop needs is saved to fields before suspending, because a
                // resume reloads them from there.
                this.scope = scope
                this.down = down
                this.shape = shape
                this.startOffset = startOffset
                this.pointCount = pointCount
                this.inset = inset
                this.innerSize = innerSize
                this.isDoubleTap = isDoubleTap
                this.released = released
                label = 2
                outcome = scope.awaitPointerEvent(PointerEventPass.Main, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            while (true) {
                // The drag ends when the tracked pointer is absent from the event or its change is
                // already consumed.
                val change = (outcome as PointerEvent).changes.firstOrNull {
                    PointerIds.areEqual(it.id, down.id)
                } ?: break
                val position = change.position.packed
                if (change.isConsumed()) {
                    break
                }
                if (!change.pressed) {
                    released = 1
                    // A release counts as a tap only if pointer travel plus any change in
                    // offsetState since the down is under touchSlop; for example, 3 px of pointer
                    // travel plus 2 px of offset change gives 5 px, which counts with touchSlop 8.
                    lastTapState.value = if (Offset.getDistance(
                            Offset.minus(
                                Offset.minus(Offset.plus(position, offsetState.value.packedValue), down.position.packed),
                                startOffset
                            )
                        ) < scope.viewConfiguration().touchSlop()
                    ) {
                        // Stores the release position with the offset added, matching how the next
                        // down is compared, plus the point count and the shape's epoch.
                        CurveTap(
                            Offset.plus(position, offsetState.value.packedValue),
                            pointCount,
                            change.uptimeMillis,
                            shape.getLong("epoch")
                        )
                    } else {
                        null
                    }
                    // up is sent only while this shape is still the active one.
                    if (activeShape.value === shape) {
                        activeShape.value = null
                        CanvasEvents.sendContactEvent(
                            sink, document, shape, "contact", "up",
                            toCanvasPoint(startOffset, density, inset, offsetState, change.position), innerSize
                        )
                    }
                    break
                }
                // Moves are sent only for a real position change and while the shape stays active.
                if (!Offset.isEqual(position, change.previousPosition.packed) && activeShape.value === shape) {
                    change.consume()
                    CanvasEvents.sendContactEvent(
                        sink, document, shape, "contact", "move",
                        toCanvasPoint(startOffset, density, inset, offsetState, change.position), innerSize
                    )
                }
                this.scope = scope
                this.down = down
                this.shape = shape
                this.startOffset = startOffset
                this.pointCount = pointCount
                this.inset = inset
                this.innerSize = innerSize
                this.isDoubleTap = isDoubleTap
                this.released = released
                label = 2
                outcome = scope.awaitPointerEvent(PointerEventPass.Main, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            // Any exception, cancellation included, clears the active shape and sends a closing
            // contact event unless the pointer was already released, then is rethrown.
            if (released == 0 && activeShape.value === shape) {
                activeShape.value = null
                CanvasEvents.sendEvent(sink, document, shape, "contact", 0L, 0L, 96)
            }
            throw e
        }
        // Same cleanup when the loop breaks without a release, when the pointer disappears or its
        // change was consumed.
        if (released == 0 && activeShape.value === shape) {
            activeShape.value = null
            CanvasEvents.sendEvent(sink, document, shape, "contact", 0L, 0L, 96)
        }
        return Unit
    }

    companion object {
        /** toCanvasPoint for a pointer position as the pointer change gives it. */
        @JvmStatic
        fun toCanvasPoint(startOffset: Long, density: Float, inset: Float, offsetState: MutableState<Offset>,
                          position: androidx.compose.ui.geometry.Offset): Long =
            toCanvasPoint(startOffset, density, inset, offsetState, position.packed)

        // Maps a pointer position to canvas coordinates relative to the inset content area.
        @JvmStatic
        fun toCanvasPoint(
            startOffset: Long,
            density: Float,
            inset: Float,
            offsetState: MutableState<Offset>,
            position: Long
        ): Long {
            // For example, position (100,50), offset (20,0), startOffset (0,0), density 2 and
            // inset 5 give (120,50), then (60,25), then (55,20).
            val scaled = Offset.divide(
                density,
                Offset.minus(Offset.plus(position, offsetState.value.packedValue), startOffset)
            )
            val insetBits = inset.toRawBits().toLong()
            // Packing the inset into both halves subtracts it from x and y alike.
            return Offset.minus(scaled, (inset.toRawBits().toLong() and 0xffffffffL) or (insetBits shl 32))
        }
    }
}
