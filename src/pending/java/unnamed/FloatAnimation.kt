@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.throwOnFailure

/**
 * Unlike DrawerFrameAnimation, mode 1 here is the per-frame step and mode 0 drives the animation.
 */
public class FloatAnimation(
    public val startValue: Float,
    public val endValue: Float,
    public val target: Any?,
    completion: Continuation<*>?,
    public val mode: Byte,
) : TypedLayoutNode(2, completion), BinaryFunction<Any?, Any?, Any?> {
    public var started: Boolean = false
    public var currentValue: Float = 0.0f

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
            val animation = FloatAnimation(
                startValue, endValue, target as MenuInputSession, completion, 1,
            )
            animation.currentValue = (value as Number).toFloat()
            return animation
        }
        // Mode 0 needs a Playback target and mode 1 a MenuInputSession. Any other target fails the
        // cast.
        return FloatAnimation(startValue, endValue, target as Playback, completion, 0)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(input: Any?): Any? {
        if (mode.toInt() != 0) {
            throwOnFailure(input)
            // With start 0, end 100 and currentValue 0.5, the eased progress is 0.875 and the
            // value is 87.5.
            val progress = 1.0f - (1.0f - currentValue) * (1.0f - currentValue) * (1.0f - currentValue)
            val value = startValue + (endValue - startValue) * progress
            (target as MenuInputSession).progress.setValue(value)
            return Unit
        }
        // started tells the first call apart from the resume after withFrameTime suspends.
        if (!started) {
            throwOnFailure(input)
            started = true
            val startBits = startValue.toRawBits().toLong()
            // toLong sign-extends the bits of a negative float, so the end value is masked with
            // 0xFFFFFFFF. The start value needs no mask because shl 32 drops its upper half.
            val endBits = endValue.toRawBits().toLong()
            // Packs both floats into one long, start value in the high bits.
            val outcome = MutatorSupportKt.withFrameTime(
                (target as Playback).offsetState,
                (startBits shl 32) or (endBits and 0xFFFFFFFFL),
                this,
            )
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        } else {
            throwOnFailure(input)
        }
        return Unit
    }
}
