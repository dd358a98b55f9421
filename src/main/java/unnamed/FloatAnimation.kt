/*
 * Moves the progress of a MenuInputSession from startValue to endValue. In mode 1, each apply2
 * call with a frame fraction builds an instance carrying that fraction and at once writes the
 * eased, interpolated value to the session. The mode 0 paths throw IllegalStateException instead
 * of running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.CoroutineSingletons
import unnamed.ResultChecks.throwOnFailure

public class FloatAnimation(
    public val startValue: Float,
    public val endValue: Float,
    public val target: Any?,
    completion: Continuation<*>?,
    public val mode: Byte,
) : TypedLayoutNode(2, completion), BinaryFunction<Any?, Any?, Any?> {
    public var started: Boolean = false
    /**
     * Frame fraction copied from create(); for input in 0..1 the written value stays between
     * startValue and endValue.
     */
    public var currentValue: Float = 0.0f

    /**
     * Mode 1 runs the frame synchronously and returns Unit; mode 0 casts arg to CoroutineScope and
     * passes it to create(), which throws for that mode.
     */
    override fun apply2(arg: Any?, continuation: Any?): Any? {
        if (mode.toInt() != 0) {
            val frameProgress = (arg as Number).toFloat()
            create(continuation as Continuation<*>, frameProgress).invokeSuspend(Unit)
            return Unit
        }
        val sequence = arg as CoroutineScope
        return create(continuation as Continuation<*>, sequence).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<*>, value) as Continuation<Unit>

    override fun create(completion: Continuation<*>, value: Any?): FloatAnimation {
        if (mode.toInt() != 0) {
            // The target is cast to MenuInputSession here, so any other target fails with
            // ClassCastException when the instance is created.
            val animation = FloatAnimation(
                startValue, endValue, target as MenuInputSession, completion, 1,
            )
            animation.currentValue = (value as Number).toFloat()
            return animation
        }
        // Mode 0 (built by nothing) stands in FloatAnimationUncalled.kt.
        throw IllegalStateException("FloatAnimation mode 0 is built by nothing")
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(input: Any?): Any? {
        if (mode.toInt() != 0) {
            throwOnFailure(input)
            // Cubic ease-out, then linear interpolation: with start 10, end 20 and fraction 0.5,
            // progress is 0.875 and the value is 18.75.
            val progress = 1.0f - (1.0f - currentValue) * (1.0f - currentValue) * (1.0f - currentValue)
            val value = startValue + (endValue - startValue) * progress
            (target as MenuInputSession).progress.setValue(value)
            return Unit
        }
        throw IllegalStateException("FloatAnimation mode 0 is built by nothing")
    }
}
