@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import org.json.JSONObject
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import unnamed.PointerScaleFunction as FrameCallback
import unnamed.TransitionNode as PanelOptions

/**
 * One class backs several suspend bodies, chosen by index (0 to 13). The argument holds the
 * captured object, and each body casts it to the type that its index expects.
 */
class ResumableTask(
    @JvmField val argument: Any?,
    completion: Continuation<Any?>?,
    @JvmField val index: Byte,
) : SuspendLambda(2, completion), BinaryFunction<Any?, Any?, Any?> {

    /**
     * Set before the first suspending call. A later resume then takes the branch that only checks
     * the result and does not start the work again.
     */
    @JvmField
    var invoked = false

    @JvmField
    var owner: SharedFlowHolder? = null

    @JvmField
    var pending: EventTarget? = null

    @JvmField
    var state: Byte = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var progress = 0f

    /**
     * Each call builds a fresh instance through create, so a running instance's fields never
     * change. It then starts that instance with Unit as the resume value.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        val done: Any? = UnitValue.INSTANCE
        return when (index.toInt()) {
            0, 1, 2, 3, 4, 5, 6 ->
                (create(b as Continuation<Any?>?, a as CoroutineScope?) as ResumableTask).invokeSuspend(done)

            // Index 7 passes the first argument on without a cast, because that body stores it as
            // opaque input for the adapter.
            7 -> (create(b as Continuation<Any?>?, a) as ResumableTask).invokeSuspend(done)
            8 -> {
                (create(b as Continuation<Any?>?, a as CoroutineScope?) as ResumableTask).invokeSuspend(done)
                done
            }

            9 -> {
                (create(b as Continuation<Any?>?, a as CoroutineScope?) as ResumableTask).invokeSuspend(done)
                done
            }

            10 -> {
                (create(b as Continuation<Any?>?, a as CoroutineScope?) as ResumableTask).invokeSuspend(done)
                done
            }

            // Index 11 takes a nullable Float target in place of a scope.
            11 -> (create(b as Continuation<Any?>?, a as Float?) as ResumableTask).invokeSuspend(done)
            12 -> (create(b as Continuation<Any?>?, a as CoroutineScope?) as ResumableTask).invokeSuspend(done)
            else -> (create(b as Continuation<Any?>?, a as CoroutineScope?) as ResumableTask).invokeSuspend(done)
        }
    }

    /**
     * Only indices 5, 6, 7 and 11 keep the value in result; the other bodies never read it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (index.toInt()) {
        0 -> ResumableTask(argument as SuspendAction?, completion, 0)
        1 -> ResumableTask(argument as FlowOwner?, completion, 1)
        2 -> ResumableTask(argument as Fetcher?, completion, 2)
        3 -> ResumableTask(argument as Array<Any?>?, completion, 3)
        4 -> ResumableTask(argument as MenuCoroutine?, completion, 4)
        5 -> ResumableTask(argument as SharedFlowHolder?, completion, 5).apply { this.result = value }
        6 -> ResumableTask(argument as PanelOptions?, completion, 6).apply { this.result = value }
        7 -> ResumableTask(argument as CallbackAdapter?, completion, 7).apply { this.result = value }
        8 -> ResumableTask(argument as BubbleGestureController?, completion, 8)
        9 -> ResumableTask(argument as StateSlot?, completion, 9)
        10 -> ResumableTask(argument as Announcer?, completion, 10)
        11 -> ResumableTask(argument as AnimationStep2?, completion, 11).apply { this.result = value }
        12 -> ResumableTask(argument as CompositionObserver?, completion, 12)
        else -> ResumableTask(argument as CompositionObserver?, completion, 13)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(value: Any?): Any? {
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        val done: Any? = UnitValue.INSTANCE
        when (index.toInt()) {
            0 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val action = argument as Transformer<*, *>
                    invoked = true
                    if (action.run(this) === suspended) return suspended
                }
            }

            1 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val argument = argument as FlowOwner
                    invoked = true
                    val collector = Box()
                    ValueStream.collect(
                        (argument.source as StreamHolder).stream,
                        FlowKeyHandler(argument, collector, 4),
                        this
                    )
                    // The collection only ends by cancellation, so this step always reports suspension.
                    return suspended
                }
            }

            2 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val collector = IntHolder()
                    val argument = argument as Fetcher
                    val stream = argument.source.stream
                    val collector2 = FlowKeyHandler(argument, collector, 7)
                    invoked = true
                    ValueStream.collect(stream, collector2, this)
                    return suspended
                }
            }

            3 -> {
                // This body never suspends and returns the pair as its own result, not Unit.
                ResultChecks.throwOnFailure(value)
                val parts = argument as Array<Any?>
                val s = parts[0] as String
                val jObj = JSONObject(s)
                val bytes = parts[1] as ByteArray
                // ALPHA_8 uses one byte per pixel, so bytes must hold at least width × height
                // bytes. A 4×3 bitmap needs 12 bytes; a shorter buffer makes copyPixelsFromBuffer
                // throw.
                val bitmap = Bitmap.createBitmap(
                    jObj.getInt("width"),
                    jObj.getInt("height"), Bitmap.Config.ALPHA_8
                )
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bytes))
                return JsonPair(jObj, BitmapResult(bitmap))
            }

            4 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val argument = argument as MenuCoroutine
                    invoked = true
                    if (argument.run(this) === suspended) return suspended
                }
            }

            // State 0 is the first run, state 1 is suspended in receive, and state 2 is suspended
            // in dispatch. Every exit, normal or thrown, clears holder.current.
            5 -> {
                val holder = argument as SharedFlowHolder
                val scope: CoroutineScope
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        scope = result as CoroutineScope
                    }

                    1 -> {
                        // On resume from receive, the target and holder saved before suspending
                        // are used, not re-read from the holder, so the event reaches the target
                        // that was current when it was awaited.
                        val target = pending
                        val savedOwner = owner
                        scope = result as CoroutineScope
                        try {
                            ResultChecks.throwOnFailure(value)
                            val event = value as QueuedEvent
                            result = scope
                            owner = null
                            pending = null
                            // The state moves to 2 and the saved fields are dropped before
                            // dispatch. A resume then only checks the outcome and goes back to the
                            // loop.
                            state = 2
                            if (savedOwner!!.dispatch(target, event, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            holder.current = null
                            throw e
                        }
                    }

                    2 -> {
                        scope = result as CoroutineScope
                        try {
                            ResultChecks.throwOnFailure(value)
                        } catch (e: Throwable) {
                            holder.current = null
                            throw e
                        }
                    }

                    else -> {
                        // Any other state means the body was resumed without being started.
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Receive queued events and dispatch them while the scope stays active.
                    while (ContextChecks.isActive(scope.context())) {
                        val target = holder.target
                        val channel = holder.channel
                        result = scope
                        // These fields are stored before receive because locals do not survive
                        // suspension.
                        owner = holder
                        pending = target
                        state = 1
                        val received = channel.receive(this)
                        if (received === suspended) return suspended
                        val event = received as QueuedEvent
                        result = scope
                        owner = null
                        pending = null
                        state = 2
                        if (holder.dispatch(target, event, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    holder.current = null
                    throw e
                }
                holder.current = null
            }

            6 -> {
                val scale: Float
                val scope: CoroutineScope
                if (invoked) {
                    // The scale is read from the context only on the first run and is kept in
                    // progress across frames, so every frame uses the same value.
                    scale = progress
                    scope = result as CoroutineScope
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    scope = result as CoroutineScope
                    scale = ContextScale.of(scope.context())
                }
                // Runs the panel callback once per frame while the scope stays active.
                while (ScopeChecks.isActive(scope)) {
                    val argument = argument as PanelOptions
                    val callback = FrameCallback(3, scale, argument)
                    result = scope
                    progress = scale
                    // A resume after a frame skips the scale lookup and continues the loop.
                    invoked = true
                    val context = this.context
                    if (FrameClocks.of(context).withFrame(callback, this) === suspended) return suspended
                }
            }

            7 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val input = result
                    val argument = argument as CallbackAdapter
                    invoked = true
                    if (argument.handle(input, this) === suspended) return suspended
                }
            }

            8 -> {
                ResultChecks.throwOnFailure(value)
                val argument = argument as BubbleGestureController
                argument.refreshBubbles()
                argument.invalidate()
            }

            9 -> {
                ResultChecks.throwOnFailure(value)
                (argument as StateSlot).setValue(null)
            }

            10 -> {
                ResultChecks.throwOnFailure(value)
                Announcer.announce(argument as Announcer)
            }

            11 -> {
                // The target is read before result is cleared, so the resume path sees null here.
                val target = result as Float?
                if (state.toInt() != 0) {
                    if (state.toInt() != 1 && state.toInt() != 2) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val argument = argument as AnimationStep2
                    // A null target snaps to 0 at once; otherwise the value animates toward the
                    // target. States 1 and 2 only tell which call suspended, and both just check
                    // the outcome on resume.
                    if (target == null) {
                        result = null
                        state = 1
                        if (argument.snapTo(this, 0.0f) === suspended) return suspended
                    } else {
                        val spec = MotionSpecs.create(120, 2, MotionSpecs.EASING)
                        result = null
                        state = 2
                        if (AnimationStep2.animateTo(argument, target, spec, this) === suspended) return suspended
                    }
                }
            }

            12 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val owner = (argument as CompositionObserver).owner
                    // Indices 12 and 13 differ only in awaiting primary versus secondary.
                    invoked = true
                    val outcome = owner.primary.await(this)
                    if (outcome === suspended) return suspended
                }
            }

            else -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val owner = (argument as CompositionObserver).owner
                    invoked = true
                    val outcome = owner.secondary.await(this)
                    if (outcome === suspended) return suspended
                }
            }
        }
        // Unit is returned once a body has finished without suspending again.
        return done
    }
}
