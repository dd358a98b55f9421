@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import androidx.compose.ui.input.pointer.PointerInputChange

class CoroutineLambda(
    completion: Continuation<*>?,
    val label: Byte,
) : RestrictedContinuationImpl(completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    /**
     * 0b10001 is 17, which q handles as a single Initial-stage pass.
     */
    constructor() : this(null, 0b10001)

    /*
     * Resume state of the coroutine: [state] for the first-down shapes,
     * [started] for the others, and [value] holding the gesture scope.
     */
    var state: Byte = 0
    var value: Any? = null
    var started = false

    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)

    fun q(result: Any?): Any? {
        when (label.toInt()) {
            // Await the first down and consume it, then consume Main-stage events until release
            0, 2 -> return pointerStateMachine(result, consumeFirst = true)

            // Await the first down, then read Main-stage events until release without consuming
            6, 7 -> return pointerStateMachine(result, consumeFirst = false)

            // Endless Main-stage loop consuming every change
            4, 12, 14 -> return pointerLoopStarted(result)

            // Endless Main-stage loop ignoring the events
            10, 13, 16 -> return repeatMain(result)

            // Endless Initial-stage loop inspecting the first change
            15 -> return pointerLoopInitial(result)

            // Single Main-stage pass
            8, 9 -> return startOnce(result, GestureStage.Main)

            // Single Initial-stage pass
            else -> return startOnce(result, GestureStage.Initial)
        }
    }

    /** Runs one `scope.processStage(stage, this)` pass and returns its result;
     * once started, a resumed call returns the resumed value. */
    private fun startOnce(result: Any?, stage: GestureStage): Any? {
        xf1.H(result)
        // Checked before the cast: after the first pass value is null, so a resume must not read
        // it.
        if (started) return result
        val scope = value as GestureScope
        value = null
        started = true
        return scope.processStage(stage, this)
    }

    /** Repeats [GestureStage.Main] passes until one suspends, ignoring
     * their results. */
    private fun repeatMain(result: Any?): Any? {
        xf1.H(result)
        val scope = value as GestureScope
        while (true) {
            value = scope
            started = true
            // The result is discarded. The loop ends only when a pass suspends, and a resume
            // starts a new pass.
            val r = scope.processStage(GestureStage.Main, this)
            if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
    }

    /** Waits for Main-stage events of `scope` and consumes every change of
     * each event before waiting again. */
    private fun pointerLoopStarted(result: Any?): Any? {
        xf1.H(result)
        val scope = value as GestureScope
        var r: Any? = result
        // On first entry r is the Unit passed by invoke, not an event, so a pass must run before
        // the loop casts it.
        if (!started) {
            value = scope
            started = true
            r = scope.processStage(GestureStage.Main, this)
            if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        while (true) {
            val event = r as androidx.compose.ui.input.pointer.PointerEvent
            for (change in event.pointers) change.a()
            value = scope
            started = true
            r = scope.processStage(GestureStage.Main, this)
            if (r !== COROUTINE_SUSPENDED) continue
            return COROUTINE_SUSPENDED
        }
    }

    /** Waits for Initial-stage events of `scope`; for each event takes the
     * first change and sets `StateFlags.disabledState.value = (type == 2)`. */
    private fun pointerLoopInitial(result: Any?): Any? {
        xf1.H(result)
        val scope = value as GestureScope
        var r: Any? = result
        if (!started) {
            value = scope
            started = true
            r = scope.processStage(GestureStage.Initial, this)
            if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        while (true) {
            val event = r as androidx.compose.ui.input.pointer.PointerEvent
            // An event with no changes leaves disabledState as it was.
            ListUtils.firstOrNull(event.pointers)?.let { change ->
                StateFlags.disabledState.value = change.i == 2
            }
            value = scope
            started = true
            r = scope.processStage(GestureStage.Initial, this)
            if (r !== COROUTINE_SUSPENDED) continue
            return COROUTINE_SUSPENDED
        }
    }

    /** Awaits the first down, then reads Main-stage events until no pointer
     * is pressed any more. With [consumeFirst] the down and every change of
     * each event are consumed. */
    private fun pointerStateMachine(result: Any?, consumeFirst: Boolean): Any? {
        // Read on every entry, so every path that suspends stores the scope back into value first.
        val scope = value as GestureScope
        var r: Any? = result
        when (state.toInt()) {
            0 -> {
                xf1.H(r)
                value = scope
                state = 1
                r = CoroutineHelper.startStage(scope, false, this, 2)
                if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> xf1.H(r)

            2 -> xf1.H(r)

            else -> {
                fb.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // State 1 means r holds the first down, either returned directly by startStage or
        // delivered on resume. State 2 means r is already a Main-stage event.
        if (state.toInt() != 2) {
            if (consumeFirst) {
                (r as PointerInputChange).a()
            }
            value = scope
            state = 2
            r = scope.processStage(GestureStage.Main, this)
            if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        while (true) {
            val event = r as androidx.compose.ui.input.pointer.PointerEvent
            if (consumeFirst) {
                for (change in event.pointers) change.a()
            }
            // An event with no pointers counts as released and ends the gesture with Unit. With
            // consumeFirst, this final event is consumed before the check.
            val allReleased = event.pointers.none { it.d }
            if (allReleased) return Unit
            value = scope
            state = 2
            r = scope.processStage(GestureStage.Main, this)
            if (r !== COROUTINE_SUSPENDED) continue
            return COROUTINE_SUSPENDED
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke runs on a fresh copy made by m, so state and started begin at 0 and false,
        // and p1 becomes the scope held in value.
        val c = m(p2 as Continuation<*>?, p1) as CoroutineLambda
        val r = c.q(Unit)
        // Every label in discardedLabels runs an endless loop in q, so invoke reports those as
        // suspended whatever q returned.
        return if (label.toInt() in discardedLabels) COROUTINE_SUSPENDED
        else r
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        m(completion as Continuation<*>, value) as Continuation<Unit>

    fun m(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val c = CoroutineLambda(completion, label)
        c.value = value
        return c
    }

    companion object {
        val discardedLabels = setOf(4, 10, 12, 13, 14, 15, 16)
    }
}
