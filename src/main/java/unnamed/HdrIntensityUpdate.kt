/*
 * Drives one press-and-drag gesture on an arc control that sets an HDR intensity in stops,
 * resuming step by step as pointer events arrive. The body waits for a first down and asks native
 * code through hitTest whether the down lands on the arc. It then sends a new intensity through
 * sendIntensity for each move of that pointer. Tap time and position are kept in the shared
 * LongRefs so the next gesture can spot a double tap, which resets intensity to zero stops. When
 * the drag is abandoned or fails, the intensity read from settings at the down is sent back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState

import art.capycanvas.CanvasHost
import art.capycanvas.Native
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref.LongRef
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.intrinsics.CoroutineSingletons

/**
 * Captured values pass unchanged to each copy made in create. The mutable fields hold locals that
 * must survive a suspension, since the body restarts from its top on each resume.
 */
class HdrIntensityGesture(
    @JvmField val lastTapTime: LongRef,
    @JvmField val lastTapPosition: LongRef,
    @JvmField val scale: Float,
    @JvmField val host: CanvasHost,
    @JvmField val settings: MutableState<Any?>,
    @JvmField val callback: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : RestrictedContinuationImpl(completion), Function2<Any?, Any?, Any?> {
    lateinit var down: PointerInputChange
    @JvmField var intensity: Float = 0f
    @JvmField var quickTap: Boolean = false
    @JvmField var moved: Boolean = false
    /**
     * Resume step: 0 before the first run, 1 while awaiting the first down, 2 while awaiting a
     * later event.
     */
    @JvmField var label: Byte = 0
    @JvmField var scope: Any? = null

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val pointerScope = receiver as AwaitPointerEventScope
        return (create(continuation as Continuation<Any?>, pointerScope) as HdrIntensityGesture).invokeSuspend(UnitMarker.INSTANCE)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val gesture = HdrIntensityGesture(lastTapTime, lastTapPosition, scale, host, settings, callback, continuation)
        gesture.scope = value as Continuation<Any?>
        return gesture
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val pointerScope = scope as AwaitPointerEventScope
        val step = label.toInt()
        val unit = UnitMarker.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val downChange: PointerInputChange
        val restored: Float
        val doubleTap: Boolean
        var hasMoved: Boolean
        var awaiting: Boolean
        // Step 2 rebuilds the locals from the fields saved before suspending and handles the
        // delivered event without waiting again.
        if (step == 2) {
            hasMoved = this.moved
            doubleTap = quickTap
            restored = intensity
            downChange = down
            awaiting = false
        } else {
            val first: Any?
            if (step == 1) {
                Results.throwOnFailure(result)
                first = result
            } else if (step == 0) {
                Results.throwOnFailure(result)
                scope = pointerScope
                label = 1
                // If no down is ready, the suspension marker returns to the caller and the down
                // arrives later as result at step 1.
                first = PointerGestures.awaitFirstDown(pointerScope, true, this, 2)
                if (first === suspended) {
                    return suspended
                }
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            downChange = first as PointerInputChange
            // A press off the arc ends the gesture without consuming the down.
            if (!hitTest(pointerScope, scale, host, downChange.position).getBoolean("hit")) {
                return unit
            }
            restored = Json.getFloat("intensity", settings.value as JSONObject)
            val minGap = pointerScope.viewConfiguration().doubleTapMinTimeMillis()
            val maxGap = pointerScope.viewConfiguration().doubleTapTimeoutMillis()
            // Example: a previous tap at 1000 ms, a down at 1200 ms and limits of 40 and 300 ms
            // give a gap of 200, which passes the time test.
            val gap = downChange.uptimeMillis - lastTapTime.element
            // A second tap close in time and place to the previous one resets the intensity
            doubleTap = minGap <= gap && gap <= maxGap &&
                Offsets.distance(Offsets.minus(downChange.position, lastTapPosition.element)) < pointerScope.viewConfiguration().touchSlop()
            hasMoved = false
            awaiting = true
        }
        var event: Any? = result
        // Cleared on each path that sends its own final value, so a throw from that callback does
        // not also send the restore.
        var restoreOnFailure = true
        try {
            if (step == 2) {
                Results.throwOnFailure(result)
            } else {
                downChange.consume()
                sendIntensity(callback, pointerScope, scale, host, downChange.position)
            }
            while (true) {
                if (awaiting) {
                    // Locals are stored first because a resume at step 2 sees only these fields.
                    scope = pointerScope
                    down = downChange
                    intensity = restored
                    quickTap = doubleTap
                    this.moved = hasMoved
                    label = 2
                    event = pointerScope.awaitPointerEvent(PointerEventPass.Main, this)
                    if (event === suspended) {
                        return suspended
                    }
                }
                // Other pointers in the same event are ignored.
                val iterator = (event as PointerEvent).changes.iterator()
                var match: Any? = null
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    if (PointerIds.equal((candidate as PointerInputChange).id, downChange.id)) {
                        match = candidate
                        break
                    }
                }
                val change = match as PointerInputChange?
                if (change == null || change.isConsumed()) {
                    // The pointer is gone or handled elsewhere: put the previous intensity back
                    restoreOnFailure = false
                    (callback.value as Function1<Any?, Any?>).invoke(Json.objectOf(Tuple2("op", "hdr_intensity"), Tuple2("stops", restored)))
                    return unit
                }
                val position = change.position
                change.consume()
                // Measured from the down, so a pointer that passes slop and comes back still
                // counts as moved.
                hasMoved = if (Offsets.distance(Offsets.minus(position, downChange.position)) > pointerScope.viewConfiguration().touchSlop()) true else hasMoved
                sendIntensity(callback, pointerScope, scale, host, change.position)
                if (!change.pressed) {
                    restoreOnFailure = false
                    if (!hasMoved) {
                        if (doubleTap) {
                            (callback.value as Function1<Any?, Any?>).invoke(Json.objectOf(Tuple2("op", "hdr_intensity"), Tuple2("stops", 0.0f)))
                            // Zero stops is sent after the release update, so it wins. The cleared
                            // time makes the next gap the full uptime, normally past the timeout,
                            // so a third quick tap is not another double tap.
                            lastTapTime.element = 0L
                        } else {
                            lastTapTime.element = change.uptimeMillis
                            lastTapPosition.element = position.packedValue
                        }
                    } else {
                        // A drag clears the tap time so the next tap cannot pair with it.
                        lastTapTime.element = 0L
                    }
                    return unit
                }
                awaiting = true
            }
        } catch (e: Throwable) {
            // Cancellation or another failure mid-drag sends back the starting intensity before
            // rethrowing.
            if (restoreOnFailure) {
                (callback.value as Function1<Any?, Any?>).invoke(Json.objectOf(Tuple2("op", "hdr_intensity"), Tuple2("stops", restored)))
            }
            throw e
        }
    }

    companion object {
        /** sendIntensity and hitTest for a position as the pointer change gives it. */
        @JvmStatic
        fun sendIntensity(callback: MutableState<Any?>, pointerScope: AwaitPointerEventScope, scale: Float, host: CanvasHost, position: Offset) =
            sendIntensity(callback, pointerScope, scale, host, position.packedValue)

        @JvmStatic
        fun hitTest(pointerScope: AwaitPointerEventScope, scale: Float, host: CanvasHost, position: Offset): JSONObject =
            hitTest(pointerScope, scale, host, position.packedValue)

        @JvmStatic
        @Throws(JSONException::class)
        fun sendIntensity(callback: MutableState<Any?>, pointerScope: AwaitPointerEventScope, scale: Float, host: CanvasHost, position: Long) {
            // Example: a reply fraction of 0.25 gives 0.25 × 8 − 2 = 0 stops, and 1.0 gives 6.
            val listener = callback.value as Function1<Any?, Any?>
            // The 0..1 fraction along the arc maps to -2..+6 stops
            val stops: Float = Json.getFloat("fraction", hitTest(pointerScope, scale, host, position)) * 8.0f + -2.0f
            listener.transform(Json.objectOf(Tuple2("op", "hdr_intensity"), Tuple2("stops", stops)))
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun hitTest(pointerScope: AwaitPointerEventScope, scale: Float, host: CanvasHost, position: Long): JSONObject {
            // The high 32 bits of the node's bounds size, divided by scale, give the arc size in
            // the point's units.
            val size: Float = (pointerScope.node.boundsSize shr 32).toInt() / scale
            // The position packs x in the high and y in the low 32 bits
            val point = ArrayLists.toList(
                arrayOf(
                    Float.fromBits((position shr 32).toInt()) / scale,
                    Float.fromBits((position and 0xffffffffL).toInt()) / scale,
                )
            )
            // Example: a touch at (540, 300) px with scale 2 sends point [270.0, 150.0].
            val request = Json.objectOf(Tuple2("type", "arc"), Tuple2("size", size), Tuple2("point", JSONArray(point))).toString()
            // Sent with the host's session id; a reply that is not a JSON object makes the
            // JSONObject constructor throw JSONException.
            val reply = Native.colorUi(request, host.sessionId())
            return JSONObject(reply)
        }
    }
}
