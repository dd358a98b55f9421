// The first commit's ResumableTask bodies that nothing builds (1 a stream collector, 2 the switch thumb's interaction collector (material3 ThumbNode.onAttach), 5 a queued-event pump: the trackpad scroll logic's receiving loop over the first commit's copy of that logic, CanvasRegionSync, 7 a predictive back handler body, 11 an animation step, 12 and 13 the composition owner's two event loops: copies of Compose internals), kept here out of the build (moved unchanged from ResumableTask.kt). What stays unresolved: 1's FlowOwner, StreamHolder and collector FlowKeyHandler (kind 4), and the same collector's kind 7 in 2 (the material3 jar's synthetic ThumbNode$onAttach$1$1), are named by no file; 7's CallbackAdapter.handle is no member of the built back adapter (CallbackAdapter holds the back callbacks only), and no file builds 7; 12 and 13 await the owner's two event loops (primary, secondary: CompositionObserver.owner is Pipeline, Android's AndroidComposeView under the name the files use; its bounds-update event loops are Android-only, the desktop jars lack them).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
// Body 5 is the receiving loop of the trackpad scroll logic (foundation's TrackpadScrollingLogic.startReceivingEvents):
// its holder is the first commit's copy of that logic, CanvasRegionSync (scrolling logic scope, event channel, the
// receiving job owner, syncViewport = dispatchTrackpadScroll), its events TimeSpan.
import unnamed.CanvasRegionSync as SharedFlowHolder
import unnamed.ScrollController as EventTarget
import unnamed.TimeSpan as QueuedEvent
// Body 2 is material3's switch ThumbNode.onAttach launch (the jar's ThumbNode$onAttach$1: a new IntRef, the node's
// interactionSource.interactions collected by its own collector made from the two); FlowKeyHandler is that collector. (An alias under
// the first-commit name Fetcher would lose to the built interface Fetcher: ThumbNode is private to the library.)
import androidx.compose.material3.ThumbNode
import androidx.compose.animation.core.AnimationSpec

// The wrapper lines only hold the bodies: ResumableTask's head, fields and methods' heads as the built class has
// them (its arm 7 moved up before else in both).
class ResumableTaskUncalled(
    @JvmField val argument: Any?,
    completion: Continuation<Any?>?,
    @JvmField val index: Byte,
) : SuspendLambda(2, completion) {
    @JvmField var invoked = false
    @JvmField var owner: SharedFlowHolder? = null
    @JvmField var state: Byte = 0
    @JvmField var result: Any? = null
    @JvmField var progress = 0f

    @JvmField
    var pending: EventTarget? = null

    fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (index.toInt()) {
        1 -> ResumableTask(argument as FlowOwner?, completion, 1)
        2 -> ResumableTask(argument as ThumbNode?, completion, 2)
        5 -> ResumableTask(argument as SharedFlowHolder?, completion, 5).apply { this.result = value }
        11 -> ResumableTask(argument as AnimationStep2?, completion, 11).apply { this.result = value }
        12 -> ResumableTask(argument as CompositionObserver?, completion, 12)
        7 -> ResumableTask(argument as CallbackAdapter?, completion, 7).apply { this.result = value }
        else -> ResumableTask(argument as CompositionObserver?, completion, 13)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(value: Any?): Any? {
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        val done: Any? = UnitValue.INSTANCE
        when (index.toInt()) {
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
                    val collector = Ref.IntRef()
                    val argument = argument as ThumbNode
                    val stream = argument.interactionSource.interactions
                    val collector2 = FlowKeyHandler(argument, collector, 7)
                    invoked = true
                    ValueStream.collect(stream, collector2, this)
                    return suspended
                }
            }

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
                            if (callSuspending(this) { savedOwner!!.syncViewport(target!!, event) } === suspended) return suspended
                        } catch (e: Throwable) {
                            holder.owner = null
                            throw e
                        }
                    }

                    2 -> {
                        scope = result as CoroutineScope
                        try {
                            ResultChecks.throwOnFailure(value)
                        } catch (e: Throwable) {
                            holder.owner = null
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
                        val target = holder.scope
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
                        if (callSuspending(this) { holder.syncViewport(target, event) } === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    holder.owner = null
                    throw e
                }
                holder.owner = null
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
                        if (callSuspending(this) { argument.snapTo(0.0f) } === suspended) return suspended
                    } else {
                        val spec = MotionSpecs.create(120, 2, MotionSpecs.EASING)
                        result = null
                        state = 2
                        if (callSuspending(this) { argument.animateTo(target, spec as AnimationSpec<Any?>) } === suspended) return suspended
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
        return done
    }
}
