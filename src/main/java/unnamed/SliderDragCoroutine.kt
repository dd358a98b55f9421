/*
 * Tracks one press on a slider. It waits for a pointer down and reports "down" to the drag-event
 * and pointer callbacks. It then follows that pointer, asks the native toolbar layer whether each
 * move counts as slider dragging, and recomputes the slider fraction when it does. invokeSuspend
 * is a state machine keyed by label, and it saves scope, downChange, session and dragged in fields
 * before each wait so that a resumed call can rebuild its locals. Every exit, whether normal or by
 * exception, goes through finishDrag, which reports "up" or "cancel", releases the pointer
 * callback and detaches listener from the session.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import art.capycanvas.CanvasHost
import art.capycanvas.Native
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import kotlinx.coroutines.Job as MutableState2
import unnamed.AnyState as StateHolder
import unnamed.StretchListener as SliderCallback
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class SliderDragCoroutine(
    val colorState: ColorState,
    val listener: MutableState2,
    val layout: JSONObject?,
    val nativeProcessKey: CanvasHost,
    val init: StateHolder,
    val dragEvents: StateHolder,
    val dragPointer: StateHolder,
    val moved: Boolean,
    val layoutState: StateHolder,
    val sizeState: StateHolder,
    val previousLayout: StateHolder,
    continuation: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation), Function2<Any?, Any?, Any?> {

    var scope: Any? = null
    var downChange: PointerInputChange? = null
    var session: ArmState? = null
    var dragged = false
    /**
     * 0 is a fresh start, 1 a resume carrying the press, and 2 a resume carrying the next pointer
     * event.
     */
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is the pointer scope and p2 the completion; each call runs a new copy, never this
        // instance.
        val scope = p1 as CoroutineScopeState
        return (create(p2 as Continuation<Any?>, scope) as SliderDragCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val copy = SliderDragCoroutine(
            colorState, listener, layout, nativeProcessKey, init, dragEvents, dragPointer,
            moved, layoutState, sizeState, previousLayout,
            completion
        )
        copy.scope = value as Continuation<*>
        return copy
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as CoroutineScopeState
        val initLayout = init
        // completed is not kept across suspension; it only turns true on a lift, directly before
        // the final finishDrag.
        var completed = false
        var dragged = false
        var session: ArmState? = null

        // Reports how the drag ended and detaches the listener again.
        fun finishDrag() {
            (dragEvents.value as Invokable1).apply1(if (!completed) "cancel" else "up")
            (dragPointer.value as Function2<Any?, Any?, Any?>).invoke(false, dragged || !completed)
            // A tap lifted unconsumed sends "up" with (false, false), and a cancelled press sends
            // "cancel" with (false, true); session is null when no init layout existed at press
            // time.
            session?.listeners?.remove(listener)
        }

        val down: PointerInputChange
        var event: Any?
        if (label.toInt() == 2) {
            // On a resume after awaitEvent, the locals come back from the fields saved before the
            // wait.
            dragged = this.dragged
            session = this.session
            down = this.downChange as PointerInputChange
            // A failed wait still reports the end of the drag before the failure propagates.
            event = try {
                ResultChecks.throwOnFailure(result)
                result
            } catch (e: Throwable) {
                finishDrag()
                throw e
            }
        } else {
            val pressed: Any?
            if (label.toInt() == 0) {
                ResultChecks.throwOnFailure(result)
                this.scope = scope
                // label is set before waiting, so a resume goes to the branch that takes the press
                // from result.
                label = 1
                pressed = PointerGestures.awaitPressWithDefaults(scope, false, this, 3)
                if (pressed === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else if (label.toInt() == 1) {
                ResultChecks.throwOnFailure(result)
                pressed = result
            } else {
                // Any other label means the body was resumed without invoke having started it.
                Failures.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            down = pressed as PointerInputChange
            down.consume()
            // listener joins the session only while the init layout is non-null at press time.
            session = if (initLayout.value as JSONObject? != null) colorState.session else null
            session?.listeners?.add(listener)
            (dragEvents.value as Invokable1).apply1("down")
            (dragPointer.value as Function2<Any?, Any?, Any?>).invoke(true, false)
            try {
                // Here the class's moved flag fills emitSliderStretch's vertical parameter and
                // true fills its moved parameter, so the first stretch comes from the press
                // position.
                emitSliderStretch(
                    scope, moved, colorState, nativeProcessKey, initLayout, layoutState, sizeState, previousLayout,
                    down.position, true
                )
            } catch (e: Throwable) {
                finishDrag()
                throw e
            }
            dragged = false
            event = try {
                this.scope = scope
                this.downChange = down
                this.session = session
                this.dragged = dragged
                // All locals are stored before each awaitEvent, because a suspended return leaves
                // this frame.
                label = 2
                scope.awaitEvent(PointerEventPass.Main, this)
            } catch (e: Throwable) {
                finishDrag()
                throw e
            }
            if (event === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // Follows the pressed pointer until it is lifted, consumed elsewhere or rejected.
        while (true) {
            var lifted: PointerInputChange? = null
            var accepted: PointerInputChange? = null
            var stop = false
            try {
                var change: PointerInputChange? = null
                // Only the change whose id matches the original press is followed; other pointers
                // are ignored.
                for (candidate in (event as PointerEventData).changes) {
                    if (PointerIds.same((candidate as PointerInputChange).id, down.id)) {
                        change = candidate
                        break
                    }
                }
                // No matching change means the pointer is gone from the event, which ends the drag
                // as cancelled.
                if (change == null) {
                    stop = true
                } else if (!change.pressed) {
                    // A lift already consumed by another handler counts as not completed and so
                    // reports "cancel".
                    completed = !change.isConsumed()
                    lifted = change
                } else if (change.isConsumed()) {
                    // A still-pressed change consumed elsewhere also ends the drag as cancelled.
                    stop = true
                } else {
                    // With an init layout present, the drag stops once its "edge" string no longer
                    // matches that of layout; a missing key throws and goes through the catch
                    // below.
                    if (initLayout.value as JSONObject? != null) {
                        val value = initLayout.value as JSONObject?
                        val edge = value?.getString("edge")
                        val layout = this.layout
                        stop = !Equality.areEqual(edge, layout?.getString("edge"))
                    }
                    if (!stop) {
                        // The delta is measured from the press, not from the previous event, and
                        // is scaled by the owner's density through PackedOffset.div before it is
                        // sent.
                        val offset = PackedOffset.minus(change.position, down.position)
                        val delta = PackedOffset.div(scope.owner.density(), offset)
                        val typeEntry = KeyValue("type", "slider_dragging")
                        // moved reports whether an earlier event of this press was already
                        // accepted.
                        val movedEntry = KeyValue("moved", dragged)
                        val deltaX = Float.fromBits((delta shr 32).toInt())
                        val deltaY = Float.fromBits((delta and 0xffffffffL).toInt())
                        val list = CoreUtils.asList(arrayOf(deltaX, deltaY))
                        val array = JSONArray(list)
                        val request = JsonUtils.jsonObjectOf(typeEntry, movedEntry, KeyValue("delta", array)).toString()
                        val reply = Native.toolbarUi(request, nativeProcessKey.getLocaleTag())
                        // Only a reply that parses to the JSON literal true accepts the move;
                        // anything else leaves the change unconsumed and the loop waiting for the
                        // next event.
                        if (Equality.areEqual(JSONTokener(reply).nextValue(), true)) {
                            accepted = change
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any failure while reading the event ends the drag as cancelled before it
                // propagates.
                completed = false
                finishDrag()
                throw e
            }
            if (lifted != null) {
                try {
                    lifted.consume()
                } catch (e: Throwable) {
                    finishDrag()
                    throw e
                }
                // completed was set from the lift, so this reports "up" only when no other handler
                // consumed it.
                finishDrag()
                return Unit
            }
            if (stop) {
                completed = false
                finishDrag()
                return Unit
            }
            if (accepted != null) {
                try {
                    accepted.consume()
                    emitSliderStretch(
                        scope, moved, colorState, nativeProcessKey, initLayout, layoutState, sizeState, previousLayout,
                        accepted.position, false
                    )
                    // dragged is set after a successful stretch; the failing path sets it too, so
                    // finishDrag reports the press as dragged.
                    dragged = true
                } catch (e: Throwable) {
                    completed = false
                    dragged = true
                    finishDrag()
                    throw e
                }
            }
            event = try {
                this.scope = scope
                this.downChange = down
                this.session = session
                this.dragged = dragged
                label = 2
                scope.awaitEvent(PointerEventPass.Main, this)
            } catch (e: Throwable) {
                completed = false
                finishDrag()
                throw e
            }
            if (event === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
    }

    companion object {
        /**
         * The caller's holders land here by position, so its own previousLayout holder is read as
         * transition and must hold the stretch callback.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun emitSliderStretch(
            scope: CoroutineScopeState,
            vertical: Boolean,
            colorState: ColorState,
            nativeProcessKey: CanvasHost,
            previousLayout: StateHolder,
            previousRawDistance: StateHolder,
            layout: StateHolder,
            transition: StateHolder,
            downOrigin: Long,
            moved: Boolean
        ) {
            // inset is 6 passed through toPx, and it is kept off both ends of the track.
            val inset = scope.toPx(6.0f)
            val owner = scope.owner
            val container = scope.container
            val size = container.size
            // Packed values keep the horizontal part in the high and the vertical part in the low 32 bits.
            val trackLength = (if (vertical) size and 0xffffffffL else size shr 32).toInt() - 2.0f * inset
            // When the main-axis size is at most twice the inset, nothing is reported.
            if (!(trackLength <= 0.0f)) {
                val value = previousLayout.value as JSONObject?
                val fraction: Float
                // Without a previous layout, the fraction comes from geometry alone. For example,
                // inset 6 and width 212 give a track of 200, and x 56 gives (56 - 6) / 200 = 0.25.
                // Vertically, height 212 and y 56 give 1 - 0.25 = 0.75, so the top end is 1.
                if (value == null) {
                    fraction = MathUtils.clamp(
                        if (vertical) 1.0f - (Float.fromBits((downOrigin and 0xffffffffL).toInt()) - inset) / trackLength
                        else (Float.fromBits((downOrigin shr 32).toInt()) - inset) / trackLength,
                        0.0f,
                        1.0f
                    )
                } else {
                    // target is the stored raw distance plus the press position after
                    // PackedOffset.div with the density.
                    val target = PackedOffset.plus(
                        (previousRawDistance.value as PackedOffset).packed,
                        PackedOffset.div(owner.density(), downOrigin)
                    )
                    val band = layout.value as JSONObject?
                    val track: List<*>
                    val bandRange: List<*>
                    // Vertically the track runs from the lower inset up to the upper one, so first
                    // exceeds second, and the band comes from the cross-axis x and width.
                    if (vertical) {
                        val originBefore = Float.fromBits(((previousRawDistance.value as PackedOffset).packed and 0xffffffffL).toInt())
                        val first = ((container.size and 0xffffffffL).toInt() - inset) / owner.density() + originBefore
                        val originAfter = Float.fromBits(((previousRawDistance.value as PackedOffset).packed and 0xffffffffL).toInt())
                        val second = inset / owner.density() + originAfter
                        track = CoreUtils.asList(arrayOf(first, second))
                        val bandStart = JsonUtils.getFloat("x", band)
                        val x = JsonUtils.getFloat("x", band)
                        val bandEnd = JsonUtils.getFloat("width", band) + x
                        bandRange = CoreUtils.asList(arrayOf(bandStart, bandEnd))
                    } else {
                        val originBefore = Float.fromBits(((previousRawDistance.value as PackedOffset).packed shr 32).toInt())
                        val first = inset / owner.density() + originBefore
                        val originAfter = Float.fromBits(((previousRawDistance.value as PackedOffset).packed shr 32).toInt())
                        val second = ((container.size shr 32).toInt() - inset) / owner.density() + originAfter
                        track = CoreUtils.asList(arrayOf(first, second))
                        val bandStart = JsonUtils.getFloat("y", band)
                        val y = JsonUtils.getFloat("y", band)
                        val bandEnd = JsonUtils.getFloat("height", band) + y
                        bandRange = CoreUtils.asList(arrayOf(bandStart, bandEnd))
                    }
                    // The request carries the track, the band, the extent for the main axis (index
                    // 1 vertical, 0 horizontal) and the previous layout wrapped as a
                    // slider_stretch_distance transition.
                    val typeEntry = KeyValue("type", "slider_stretch")
                    val geometryEntries = arrayOf(
                        KeyValue("track", JSONArray(track)),
                        KeyValue("band", JSONArray(bandRange)),
                        KeyValue("extent", colorState.extents.getDouble(if (vertical) 1 else 0)),
                        KeyValue(
                            "transition",
                            JsonValues.wrap(
                                JsonUtils.jsonObjectOf(
                                    KeyValue("kind", "slider_stretch_distance"),
                                    KeyValue("layout", value)
                                )
                            )
                        )
                    )
                    val geometry = JsonUtils.jsonObjectOf(*geometryEntries)
                    val geometryEntry = KeyValue("geometry", geometry)
                    // The point lists the main-axis coordinate first, so vertical drags send [y,
                    // x].
                    val pointList = if (vertical) {
                        CoreUtils.asList(
                            arrayOf(
                                Float.fromBits((0xffffffffL and target).toInt()),
                                Float.fromBits((target shr 32).toInt())
                            )
                        )
                    } else {
                        CoreUtils.asList(
                            arrayOf(
                                Float.fromBits((target shr 32).toInt()),
                                Float.fromBits((target and 0xffffffffL).toInt())
                            )
                        )
                    }
                    val request = JsonUtils.jsonObjectOf(typeEntry, geometryEntry, KeyValue("point", JSONArray(pointList))).toString()
                    val reply = Native.toolbarUi(request, nativeProcessKey.getLocaleTag())
                    // The reply must parse as a JSON number; anything else fails the cast and
                    // throws.
                    fraction = (JSONTokener(reply).nextValue() as Number).toFloat()
                }
                (transition.value as SliderCallback).onStretch(fraction, moved, trackLength / owner.density())
            }
        }

        /** The same with the press position as the pointer change gives it. */
        @JvmStatic
        @Throws(JSONException::class)
        fun emitSliderStretch(
            scope: CoroutineScopeState, vertical: Boolean, colorState: ColorState, nativeProcessKey: CanvasHost,
            previousLayout: StateHolder, previousRawDistance: StateHolder, layout: StateHolder, transition: StateHolder,
            downOrigin: androidx.compose.ui.geometry.Offset, moved: Boolean
        ) = emitSliderStretch(scope, vertical, colorState, nativeProcessKey, previousLayout, previousRawDistance, layout,
            transition, downOrigin.packedValue, moved)
    }
}
