/*
 * Runs one of three animation coroutines, chosen by variant. Variant 0 flings a ScrollScope using
 * the DefaultFlingBehavior's decay, starting from velocity amount, and returns the velocity its
 * ref holds when it ends. Variant 1 animates an alpha to amount. Variant 2 runs the drag edge
 * scroll once per frame until the dragged row is gone. Variant 0 stores its velocity ref and
 * animation state in fields, and started or step tell q where to pick up after a suspension.
 * invoke and create go through m, which rebuilds the lambda for the same variant with a new
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.AnimationSpec
// Variant 1 is material-ripple's StateLayer.handleInteraction launch: animatedAlpha animated to the target alpha.
// Variant 2 is the row list's edge scroll while a row is dragged: the owner is the rows' TimelineState (its
// viewport h, the packed drag position p, the drop-target update e() and the dragged row b(), null once the
// drag ends), the target the app's scroll state scrolled as MultiStepContinuation 2 scrolls it, and the
// frame wait's callback the plain one (FrameTick).
import unnamed.TimelineState as sk2
import unnamed.AnimationDriver as ts1
import unnamed.ScrollableStateCalls as aa1
import unnamed.FrameTick as gg2
import androidx.compose.animation.core.DecayAnimation
import androidx.compose.material.ripple.StateLayer
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import kotlinx.coroutines.CoroutineScope

/** The fling's animation state under its short name: Compose's AnimationState of a Float. */
private typealias ba = AnimationState<Float, AnimationVector1D>

/**
 * amount is a velocity in variant 0, a target alpha in variant 1, and a scale for the edge zone
 * and scroll step in variant 2. target and owner are cast per variant.
 */
class SnapScrollContinuation(
    @JvmField val amount: Float,
    @JvmField val target: Any?,
    @JvmField val owner: Any?,
    continuation: Continuation<Any?>,
    @JvmField val variant: Byte
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    // Both fields are set before the decay starts, so after a suspension the started branch reads
    // the same ref and state. Only that branch reads them.
    lateinit var velocityRef: Ref.FloatRef
    lateinit var animationState: ba
    @JvmField var started = false
    @JvmField var step: Byte = 0

    // Short names that variant 2 uses for the TimelineState members.
    private val sk2.h: Rect2 get() = viewport
    private val sk2.p: Long get() = lastTime
    private fun sk2.e() = update()
    private fun sk2.b(): String? = getSelectedName()

    // Every variant returns q's result, so variant 0's velocity reaches the caller when it does
    // not suspend.
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = rb2.a
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<Any?>
        return (m(completion, scope) as SnapScrollContinuation).q(unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        m(completion as Continuation<Any?>, value) as Continuation<Unit>

    // Any variant other than 0 or 1 is rebuilt as variant 2.
    fun m(ov1: Continuation<Any?>, o: Any?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> {
                val scroller = owner as DefaultFlingBehavior?
                val scope = target as ScrollScope?
                SnapScrollContinuation(amount, scope, scroller, ov1, 0)
            }
            1 -> {
                val holder = owner as StateLayer?
                val spec = target as AnimationSpec<Any?>?
                SnapScrollContinuation(amount, spec, holder, ov1, 1)
            }
            else -> {
                val selection = owner as sk2?
                val scrollState = target as ts1?
                SnapScrollContinuation(amount, scrollState, selection, ov1, 2)
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)

    fun q(o: Any?): Any? {
        val unit: Any = rb2.a
        val suspended: Any = uw.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val velocity: Ref.FloatRef
                val state: ba
                var completed = false
                if (started) {
                    state = animationState
                    velocity = velocityRef
                    // A cancellation delivered on resume is swallowed here, as it is at the start,
                    // leaving completed false.
                    try {
                        xf1.H(o)
                        completed = true
                    } catch (e: CancellationException) {
                    }
                } else {
                    xf1.H(o)
                    // Velocities of magnitude 1 or less are returned unchanged without animating:
                    // 0.8 returns 0.8, while -3 starts a fling.
                    if (!(Math.abs(amount) > 1.0f)) {
                        return amount
                    }
                    velocity = Ref.FloatRef()
                    velocity.element = amount
                    val consumed = Ref.FloatRef()
                    // The decay runs in its own coordinate starting at 0. The frame callback wf is
                    // given the consumed and velocity refs, the scope and the behavior.
                    state = AnimationState(initialValue = 0f, initialVelocity = amount)
                    try {
                        val scroller = owner as DefaultFlingBehavior
                        val decay = scroller.flingDecay as DecayAnimationSpec<Float>
                        val scope = target as ScrollScope
                        val onFrame = wf(consumed, scope, velocity, scroller, 2)
                        velocityRef = velocity
                        animationState = state
                        started = true
                        val initialValue = state.value
                        val g = state.velocityVector
                        val converter = in0.I
                        // Long.MIN_VALUE is Compose's unspecified start time, so the animation
                        // takes its start time from its first frame.
                        if ((suspend { state.animate(DecayAnimation(decay, converter, initialValue, g), Long.MIN_VALUE, onFrame as AnimationScope<Float, AnimationVector1D>.() -> Unit) })
                                .startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        completed = true
                    } catch (e: CancellationException) {
                    }
                }
                // When cancelled, continue from the animation's current velocity
                if (!completed) {
                    velocity.element = ((state.typeConverter.convertFromVector as Function1<Any?, Any?>).invoke(state.velocityVector) as Number).toFloat()
                }
                // After a normal finish, this is whatever velocityRef holds at that point.
                return velocity.element
            }
            1 -> {
                if (started) {
                    xf1.H(o)
                    return unit
                }
                xf1.H(o)
                val animatable = (owner as StateLayer).animatedAlpha
                val spec = target as AnimationSpec<Any?>?
                started = true
                // started keeps a resume from starting the animation a second time.
                if ((suspend { animatable.animateTo(amount, spec as AnimationSpec<Float>) }).startCoroutineUninterceptedOrReturn(this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val selection = owner as sk2
                // Labels: 0 is the first run and 1 is a resume from a frame wait, which goes
                // straight to the loop. 2 is a resume from a scroll, which updates the drop target
                // and then waits for the next frame, as the loop does.
                var awaitFrame = true
                when (step.toInt()) {
                    0 -> xf1.H(o)
                    1 -> {
                        xf1.H(o)
                        awaitFrame = false
                    }
                    2 -> {
                        xf1.H(o)
                        selection.e()
                    }
                    else -> {
                        fb.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (awaitFrame) {
                    // With no dragged row, the body finishes without waiting for a frame.
                    if (selection.b() == null) {
                        return unit
                    }
                    // step 1 marks the frame wait as the resume point.
                    val frame = gg2(11)
                    step = 1
                    if (xd.C(context).d(frame, this) === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    // Scroll towards the nearer edge while the position lies within the edge zone
                    if (selection.h.a(selection.p)) {
                        // y is read from the low 32 bits of p as float bits.
                        val y = Float.fromBits((selection.p and 0xffffffffL).toInt())
                        val edge = 28.0f * amount
                        // Example with amount 2: edge is 56, so with h.b at 0 and h.d at 800, y 30
                        // scrolls by -16, y 770 by +16 and y 400 not at all. The top test wins
                        // when the two zones overlap.
                        val delta = if (y < selection.h.b + edge) {
                            -8.0f * amount
                        } else if (!(y > selection.h.d - edge)) {
                            0.0f
                        } else {
                            8.0f * amount
                        }
                        // When delta is 0 there is no scroll call, so the loop moves on to the
                        // update without suspending.
                        if (delta != 0.0f) {
                            val scrollState = target as ts1
                            step = 2
                            if (aa1.x(scrollState, delta, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Runs after every pass whether or not a scroll happened; the step-2 resume
                    // does the same before its frame wait.
                    selection.e()
                    // The loop ends only when b() becomes null. Each pass waits one frame, so the
                    // scroll repeats once per frame.
                    if (selection.b() == null) {
                        return unit
                    }
                    val frame = gg2(11)
                    step = 1
                    if (xd.C(context).d(frame, this) === suspended) {
                        return suspended
                    }
                }
            }
        }
    }
}
