// The first commit's FloatAnimation mode 0, kept here out of the build (moved unchanged from FloatAnimation.kt): nothing builds mode 0 (only mode 0's own create makes one; TimedActionContinuation builds mode 1). It runs a copy of a Compose scroll internal (MutatorSupportKt.withFrameTime, itself in MutatorSupportUncalled.kt) on Playback (foundation's ScrollableNode). 1 error left, MutatorSupportKt: the call is foundation's private ScrollableKt.semanticsScrollBy in its compiled form (the continuation passed by hand), which Kotlin can't write, and no Kotlin holder can take the name (it is MutatorSupport.kt's own facade class); MutatorSupportUncalled.withFrameTime takes the app's ScrollController, not the library ScrollingLogic the node holds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.CoroutineSingletons
import unnamed.ResultChecks.throwOnFailure
// Mode 0 is foundation's AbstractScrollableNode scroll-by semantics launch: Playback is the scrollable node, its
// offsetState the node's scrollLogic, withFrameTime ScrollableKt's semanticsScrollBy.
import androidx.compose.foundation.gestures.ScrollableNode as Playback

// The wrapper lines only hold mode 0: create's and invokeSuspend's heads as FloatAnimation has them.
fun FloatAnimation.createUncalled(completion: Continuation<*>, value: Any?): FloatAnimation {
        // Mode 0 needs a Playback target and mode 1 a MenuInputSession. Any other target fails the
        // cast.
        return FloatAnimation(startValue, endValue, target as Playback, completion, 0)
}

fun FloatAnimation.invokeSuspendUncalled(input: Any?): Any? {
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
                (target as Playback).scrollLogic,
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
