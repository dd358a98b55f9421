/*
 * Moves a scroll toward target.element inside a nested scroll scope, round by round, as a state
 * machine over label. Each round measures the distance between the target and the value in
 * animationState. If snapState's repeat is set, or the distance is below maxStep, it dispatches
 * the whole distance at once and calls SnapAnimator.awaitNext with 50. Otherwise it dispatches one
 * maxStep jump, animates the rest with a linear tween of at most 100, then calls awaitNext with 50
 * minus that duration. The shared flag decides whether another round runs. Labels 1 and 3 resume
 * after awaitNext, and label 2 resumes after the animation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.animateTo
import kotlin.jvm.internal.Ref.BooleanRef as Flag
import androidx.compose.foundation.gestures.NestedScrollScope as ScrollCallback
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic as SnapAnimator
import kotlin.math.roundToInt

/** The scroll animation's state: Compose's AnimationState of a Float. */
private typealias ValueAnimation = AnimationState<Float, AnimationVector1D>

class SnapAnimationCoroutine(
    val target: Ref.FloatRef,
    val animationState: Ref.ObjectRef<Any?>,
    val snapState: Ref.ObjectRef<Any?>,
    val maxStep: Float,
    val animator: SnapAnimator,
    val speed: Float,
    val controller: ScrollController,
    type: Continuation<Any?>?
) : SuspendLambda(2, type), Function2<Any?, Any?, Any?> {
    // The loop flag, saved across suspensions. While it is false, no further round starts.
    var continueFlag: Flag? = null

    // Set to the loop flag before each awaitNext suspension and to null before the animation. A
    // resume at label 1 or 3 writes awaitNext's Boolean into it.
    var pendingFlag: Flag? = null

    // The tween duration, saved so that a resume at label 2 can pass 50 minus it to awaitNext.
    var animDuration: Int = 0

    var label: Int = 0

    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p2 as Continuation<Any?>?, p1 as ScrollCallback) as SnapAnimationCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    fun create(value: Continuation<Any?>?, p2: Any?): Continuation<Any?> {
        val coroutine = SnapAnimationCoroutine(target, animationState, snapState, maxStep, animator, speed, controller, value)
        coroutine.scope = p2

        return coroutine
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val scope: ScrollCallback
        val flag: Flag
        when (label) {
            0 -> {
                ResultChecks.checkResult(
                    result
                )
                scope = this.scope as ScrollCallback
                flag = Flag()
                // The flag starts true so that the first round always runs.
                flag.value = true
            }
            1 -> {
                val pending = pendingFlag
                flag = continueFlag!!
                scope = this.scope as ScrollCallback
                ResultChecks.checkResult(
                    result
                )
                pending!!.value = result as Boolean
            }
            2 -> {
                val duration = animDuration
                flag = continueFlag!!
                scope = this.scope as ScrollCallback
                ResultChecks.checkResult(
                    result
                )

                // After the animation, awaitNext runs only if the flag is still false; its answer
                // then decides whether the loop continues. If the flag is already true, the next
                // round starts directly.
                if (!flag.value) {
                    this.scope = scope
                    continueFlag = flag
                    pendingFlag = flag
                    label = 3
                    val next = SnapAnimator.awaitNext(
                        animator,
                        snapState,
                        target,
                        controller,
                        animationState,
                        50L - duration,
                        this
                    )
                    if (next === COROUTINE_SUSPENDED) {
                        return next
                    }
                    flag.value = next as Boolean
                }
            }
            3 -> {
                val pending = pendingFlag
                flag = continueFlag!!
                scope = this.scope as ScrollCallback
                ResultChecks.checkResult(
                    result
                )
                pending!!.value = result as Boolean
            }
            else -> {
                EasingAndChecks.throwIllegalStateMessageOnly(
                    "call to 'resume' before 'invoke' with coroutine"
                )
                return null
            }
        }

        while (true) {
            if (!flag.value) {
                return Unit
            }
            // The flag is cleared at the start of each round, so another round needs a true result
            // from awaitNext or a write by a holder of the same flag.
            flag.value = false
            val d = target.element - ((animationState.element as ValueAnimation).value as Number).toFloat()
            // When repeat is set, the step-and-animate path is skipped whatever the distance.
            val immediate = (snapState.element as TimeSpan).repeat

            if (!immediate) {
                val abs = Math.abs(d)
                if (!(abs < maxStep)) {
                    // Worked example: target 250, value 0, maxStep 100 and speed 5 give d = 250,
                    // so 100 is dispatched and the value becomes 100. The duration is round(150 /
                    // 5) = 30, under the cap, and awaitNext then gets 50 − 30 = 20.
                    val step = Math.signum(d) * maxStep
                    with(animator) { scope.dispatchMouseWheelScroll(step) }
                    val current = animationState.element as ValueAnimation
                    val updated = current.copy(
                        value = (current.value as Number).toFloat() + step
                    )
                    animationState.element = updated
                    var duration = (
                        Math.abs(target.element - (updated.value as Number).toFloat()) / speed
                    ).roundToInt()
                    // The tween never lasts longer than 100, however far the target is.
                    if (duration > 100) {
                        duration = 100
                    }
                    val animation = animationState.element as ValueAnimation
                    val end = target.element
                    val stepCallback = SnapStepCallback(animator, snapState, target, controller, flag, 5)
                    this.scope = scope
                    continueFlag = flag
                    pendingFlag = null
                    animDuration = duration
                    label = 2
                    // The animation's starting value, handed to AnimationFrameCallback together
                    // with the scope and the step callback.
                    val start = Ref.FloatRef()
                    start.element = (animation.value as Number).toFloat()
                    val spec = UiUtilsLibrary.tween(duration, 2, LinearEasing)
                    val frameCallback = AnimationFrameCallback(start, animator, scope, stepCallback, 9)
                    // The state is saved with label 2 before the animation starts, so a suspended
                    // animation resumes into branch 2.
                    var outcome: Any? = (suspend { animation.animateTo(end, spec, true, frameCallback as AnimationScope<Float, AnimationVector1D>.() -> Unit) })
                        .startCoroutineUninterceptedOrReturn(this)
                    // A completed animation's return value is replaced by Unit, so only a
                    // suspension returns early.
                    if (outcome !== COROUTINE_SUSPENDED) {
                        outcome = Unit
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                    if (!flag.value) {
                        this.scope = scope
                        continueFlag = flag
                        pendingFlag = flag
                        label = 3
                        val next = SnapAnimator.awaitNext(
                            animator,
                            snapState,
                            target,
                            controller,
                            animationState,
                            50L - duration,
                            this
                        )
                        if (next === COROUTINE_SUSPENDED) {
                            return next
                        }
                        flag.value = next as Boolean
                    }
                    continue
                }
            }

            // A short distance, or repeat being set, sends the whole remaining distance in one
            // dispatch without animating. animationState is not updated on this path.
            with(animator) { scope.dispatchMouseWheelScroll(d) }
            this.scope = scope
            continueFlag = flag
            pendingFlag = flag
            label = 1
            // Label 1 is saved before awaitNext, so its resumed Boolean lands in pendingFlag and
            // decides the next round.
            val next = SnapAnimator.awaitNext(
                animator,
                snapState,
                target,
                controller,
                animationState,
                50L,
                this
            )
            if (next === COROUTINE_SUSPENDED) {
                return next
            }
            flag.value = next as Boolean
        }
    }
}
