/*
 * Tracks one pointer's events in a GestureScope as a state machine over label. invoke creates a
 * fresh instance holding the scope and runs invokeSuspend. Label 0 awaits the first Initial-pass
 * event, and label 1 receives each resumed event; both hand the event to handleEvent. handleEvent
 * loops and re-suspends at label 1 while the pointer stays pressed within touch slop. On release
 * it consumes the change and calls CanvasComposeUtils.selectSlot with the constructor's values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import art.capycanvas.CanvasHost
// ParcelableLongState is a copy of Compose's snapshot long state (hd1, the last tap's uptime, as the twin ItemSyncJob takes it).
import unnamed.hd1 as ParcelableLongState

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Follows the pointer whose id matches pointerChange until it is released, then fires the tap (CanvasComposeUtils.selectSlot).
 * Returns true both after a tap and when the gesture is abandoned, so true alone does not mean a
 * tap happened.
 */
class TapRecognizerJob(
    val pointerChange: PointerInputChange,
    val predicate: Function<Any?, Any?>,
    val tag: String,
    val duration: Long,
    val logger: CanvasHost,
    val enabled: Boolean,
    val config: ParcelableLongState,
    type: Continuation<Any?>?
) : AbstractLayoutNode(type), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var scope: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(
            p2 as Continuation<Any?>?,
            p1 as GestureScope
        )
                as TapRecognizerJob).invokeSuspend(
            Unit
        )
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    fun create(value: Continuation<Any?>?, p2: Any?): Continuation<Any?> {
        val job = TapRecognizerJob(
            pointerChange,
            predicate,
            tag,
            duration,
            logger,
            enabled,
            config,
            value
        )
        job.scope = p2
        return job
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        // The scope set by create is read on every entry, because fields are all that survive a
        // suspension.
        val scope = scope as GestureScope
        return when (label) {
            0 -> {
                ResultChecks.checkResult(
                    result
                )
                this.scope = scope
                // Label 1 is stored before awaiting, so the resumed event is routed to
                // handleEvent.
                label = 1
                val event = scope.awaitEvent(
                    PointerEventPass.Initial,
                    this
                )
                if (event === COROUTINE_SUSPENDED) {
                    return event
                }
                // When the await completes without suspending, the event is handled in the same
                // call.
                handleEvent(
                    event as PointerEvent,
                    scope
                )
            }


            1 -> {
                ResultChecks.checkResult(
                    result
                )
                handleEvent(
                    result as PointerEvent,
                    scope
                )
            }


            else -> {
                EasingAndChecks.throwIllegalStateMessageOnly(
                    "call to 'resume' before 'invoke' with coroutine"
                )
                null
            }
        }
    }

    private fun handleEvent(
        v: PointerEvent,
        scope: GestureScope
    ): Any? {
        var event = v
        while (true) {
            var jp: PointerInputChange? = null
            // The first change whose id matches pointerChange is the one followed.
            for (change: PointerInputChange in event.changes) {
                if (Matcher.matches(
                        change.id,
                        pointerChange.id
                    )
                ) {
                    jp = change
                    break
                }
            }
            // The gesture is abandoned when the pointer is missing, already consumed, or farther
            // than touchSlop from its starting position. For example, with a slop of 8, a move of
            // (6, 7) gives a distance of about 9.22, which exceeds 8.
            if (jp == null || jp.isConsumed() || Offset.distance(
                    Offset.minus(
                        jp.position,
                        pointerChange.position
                    )
                ) > scope.viewConfiguration().touchSlop
            ) {
                return true
            } else if (jp.pressed) {
                this.scope = scope
                label = 1

                val e = scope.awaitEvent(
                    PointerEventPass.Initial,
                    this
                )
                if (e === COROUTINE_SUSPENDED) {
                    return e
                }
                event = e as PointerEvent
            } else {
                // The release is consumed before the tap is handled, so handlers in later passes see
                // it as already taken.
                jp.consume()
                CanvasComposeUtils.selectSlot(
                    predicate,
                    tag,
                    duration,
                    logger,
                    enabled,
                    config
                )
                // selectSlot runs at most once per job, since the job returns right after it.
                return true
            }
        }
    }
}
