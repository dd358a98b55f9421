/*
 * Follows the pointers of a gesture in rounds: each round awaits the Main-pass event, checks it,
 * then awaits the Final-pass event, and it ends at the start of a round once a check has set
 * `finished`. Results go back to the caller through the shared refs. `tracker` becomes true on
 * classification 2, `first` holds the tracked change, and `second` holds that pointer's latest
 * change or null. Because awaits can suspend, the fields `stage`, `done`, `result` and `savedKey`
 * carry the local state across resumptions, and `invokeSuspend` rebuilds its locals from them
 * before it re-enters the loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.jvm.internal.Ref
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class ResultEvaluator(val tracker: Ref.BooleanRef, val first: Ref.ObjectRef<Any?>,
                      val second: Ref.ObjectRef<Any?>, continuation: Continuation<Any?>?
) :
    AbstractLayoutNode(continuation),
    Function2<Any?, Any?, Any?> {
    /**
     * `result` keeps the Main-pass event across the Final-pass suspension, and `done` keeps the
     * finished flag (0 or 1) across both suspensions.
     */
    var result: PointerEvent? = null
    var done: Int = 0
    var stage: Int = 0
    var savedKey: Any? = null

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        return (create(continuation as Continuation<Any?>, receiver as AwaitPointerEventScope) as ResultEvaluator).invokeSuspend(
            Unit
        )
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    fun create(continuation: Continuation<Any?>, scope: Any?): Continuation<Any?> {
        val c =
            ResultEvaluator(tracker, first, second, continuation)
        // The pointer scope receiver is stored here, and each stage casts it back on re-entry.
        c.savedKey = scope
        return c
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var finished: Int
        var event: PointerEvent? = null
        lateinit var scope: AwaitPointerEventScope
        var current: AwaitPointerEventScope
        var mainResult: Any? = null
        var finalResult: Any? = null
        var step: Int
        // `stage` selects the re-entry point: 0 for a fresh start, 1 after the Main-pass await and
        // 2 after the Final-pass await, with the awaited value taken from `result`. `step` then
        // drives the loop.
        when (stage) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                current = savedKey as AwaitPointerEventScope
                finished = 0
                step = 0
            }
            1 -> {
                finished = done
                current = savedKey as AwaitPointerEventScope
                ResultUtils.throwOnFailure(result)
                mainResult = result
                step = 1
            }
            2 -> {
                finished = done
                event = this.result
                scope = savedKey as AwaitPointerEventScope
                current = scope
                ResultUtils.throwOnFailure(result)
                finalResult = result
                step = 2
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        loop@ while (true) {
            when (step) {
                0 -> {
                    // The exit happens only here, at the start of a round, so the round that sets
                    // `finished` still runs its Final-pass handling and updates the refs.
                    if (finished != 0) return Unit
                    // The locals are saved before every await, because a suspension returns out of
                    // this method and loses them.
                    savedKey = current
                    this.result = null
                    done = finished
                    stage = 1
                    mainResult = current.awaitPointerEvent(PointerEventPass.Main, this)
                    if (mainResult == suspended) return suspended
                    step = 1
                }
                1 -> {
                    val mainEvent = mainResult as PointerEvent
                    event = mainEvent
                    // Finished once every pointer has gone up.
                    val changes = mainEvent.changes
                    // For example, changes [up, up] let `index` reach 2, which sets finished; [up,
                    // down] stop at index 1, leaving it unset. An empty change list finishes at
                    // once.
                    var index = 0
                    while (true) {
                        if (index >= changes.size) {
                            finished = 1
                            break
                        }
                        if (!PointerChanges.changedToUp(changes[index])) break
                        index++
                    }
                    val allChanges = mainEvent.changes
                    for (i in 0 until allChanges.size) {
                        val change = allChanges[i]
                        // A consumed change, or one outside the node bounds extended by the touch
                        // padding, also ends the gesture after this round.
                        if (change.isConsumed() || PointerChanges.isOutOfBounds(change, current.node.boundsSize, current.extendedTouchPadding)) {
                            finished = 1
                            break
                        }
                    }
                    if (mainEvent.classification == 2) {
                        tracker.element = true
                        finished = 1
                    }
                    savedKey = current
                    this.result = mainEvent
                    done = finished
                    stage = 2
                    finalResult = current.awaitPointerEvent(PointerEventPass.Final, this)
                    if (finalResult == suspended) return suspended
                    scope = current
                    step = 2
                }
                else -> {
                    // A change consumed by any handler in the Final pass also finishes the
                    // gesture.
                    val finalChanges = (finalResult as PointerEvent).changes
                    for (i in 0 until finalChanges.size) {
                        if (finalChanges[i].isConsumed()) {
                            finished = 1
                            break
                        }
                    }
                    // `event` is the Main-pass event of this round: it is set in step 1, or
                    // restored from `result` when resuming at stage 2.
                    val pointerUp = PointerEventChecks.isPointerUp(event!!, (first.value as PointerInputChange).id)
                    val changes = event.changes
                    if (pointerUp) {
                        // The tracked pointer went up: continue with another pressed one, if any.
                        var pressedChange: PointerInputChange? = null
                        for (i in 0 until changes.size) {
                            if (changes[i].pressed) {
                                pressedChange = changes[i]
                                break
                            }
                        }
                        // No pointer is still pressed, so the loop goes back to step 0, which
                        // returns Unit.
                        if (pressedChange == null) {
                            finished = 1
                            current = scope
                            step = 0
                            continue@loop
                        }
                        // Hand-over: from now on both refs track the first pressed pointer found.
                        first.value = pressedChange
                        second.value = pressedChange
                    } else {
                        var match: PointerInputChange? = null
                        for (i in 0 until changes.size) {
                            if (PointerIds.same(changes[i].id, (first.value as PointerInputChange).id)) {
                                match = changes[i]
                                break
                            }
                        }
                        // The tracked pointer is still down, so `second` gets its change in this
                        // event, or null if the event does not contain it.
                        second.value = match
                    }
                    current = scope
                    step = 0
                }
            }
        }
    }
}
