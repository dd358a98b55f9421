/*
 * Animates one of the owner's two animatables toward scale and completes once that animation ends.
 * mode chooses the target: 0 uses sizeAnim and any other value uses offsetAnim. Both branches work
 * the same way. Label 0 reads the animatable and spec and starts animateTo. Label 1 is the resume
 * after animateTo and only rethrows a failure. Each invoke runs a copy made by create, so the
 * label of one run never leaks into another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.material3.ThumbNode as ScrollOwner
import androidx.compose.material3.SnapSpec

/**
 * Mode 0 animates sizeAnim; any other mode animates offsetAnim, both toward
 * scale. create maps every nonzero mode to 1, so copies keep the same branch.
 */
class ScrollTaskCoroutine(val owner: ScrollOwner, val scale: Float, completion: Continuation<*>?, val mode: Int) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the animation starts, 1 once animateTo has been called; any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return when (mode) {
            0 -> (create(completion, scope) as ScrollTaskCoroutine).invokeSuspend(Unit)
            else -> (create(completion, scope) as ScrollTaskCoroutine).invokeSuspend(Unit)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<*>, value) as Continuation<Unit>

    /**
     * The value argument (the scope) is not stored, because the body never needs it.
     */
    fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (mode) {
            0 -> ScrollTaskCoroutine(owner, scale, completion, 0)
            else -> ScrollTaskCoroutine(owner, scale, completion, 1)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome = result
        when (mode) {
            0 -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(outcome)
                        // With no animatable there is nothing to animate, so the task finishes at
                        // once without suspending.
                        val animatable = owner.sizeAnim ?: return Unit
                        // isPressed (snap) overrides the owner's own animation spec.
                        val spec = if (owner.isPressed) SnapSpec else owner.animationSpec
                        label = 1
                        // If animateTo suspends, label is already 1, so the resumed call goes
                        // straight to the failure check.
                        outcome = ScrollAnimation.animateTo(animatable, scale, spec, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after animateTo; this only rethrows a failure from the animation.
                    1 -> CoroutineSupport.throwOnFailure(outcome)
                    else -> {
                        // Reached only when the continuation resumes with a label other than 0 or
                        // 1.
                        EasingAndChecks.throwIllegalStateMessageOnly("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Both the finished animation and the rethrow check end here with Unit, completing
                // the task.
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(outcome)
                        // Mirrors mode 0; a null offsetAnim ends the task without animating or
                        // suspending.
                        val animatable = owner.offsetAnim ?: return Unit
                        val spec = if (owner.isPressed) SnapSpec else owner.animationSpec
                        label = 1
                        // The snap spec applies here in the same way when the owner is pressed.
                        outcome = ScrollAnimation.animateTo(animatable, scale, spec, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(outcome)
                    else -> {
                        EasingAndChecks.throwIllegalStateMessageOnly("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Completing with Unit here signals that the offset animation has finished.
                return Unit
            }
        }
    }
}
