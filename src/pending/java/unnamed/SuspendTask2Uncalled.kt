// The first commit's SuspendTask2 modes that nothing builds (1 an animation step: Compose's Animatable.snapTo block (AnimationStep2 is Animatable; its endAnimation, clampToBounds, targetValue setter are private to it, internalState internal); 2 the text context menu provider's session step, foundation's BasicTextContextMenuProvider.showTextContextMenu mutate block: copies of Compose internals), kept here out of the build (moved from SuspendTask2.kt; mode 1 names the library's members).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
// Mode 2 is foundation's BasicTextContextMenuProvider.showTextContextMenu mutate block (the jar's
// BasicTextContextMenuProvider$showTextContextMenu$2 takes the provider and the new session: session = it, await its
// close, session = null on every exit): the scoped state is the provider's SessionImpl (state.awaitValue = its
// channel's receive, which awaitClose is), the holder the provider, whose current is its session state.
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider as GestureHolder
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider.SessionImpl as ScopedState

/** The resumed value: a failure (a boxed Result.Failure) is thrown, anything else passes (as in SuspendTask2.kt). */
private fun Any?.throwOnFailure() = ResultChecks.throwOnFailure(this)

// The wrapper lines only hold the modes: SuspendTask2's fields and its methods' heads as the built class has them.
internal class SuspendTask2Uncalled(
    private val first: Any,
    private val second: Any,
    completion: Continuation<Any?>?,
    private val mode: Byte,
) : SuspendLambda(1, completion) {
    private var didCallSuspend = false

    fun invoke(continuation: Continuation<Any?>): Any? {
        return when (mode.toInt()) {
            1 -> {
                // The result is discarded and Unit returned, even if the body suspends.
                SuspendTask2(first, second as AnimationStep2, continuation, 1).invokeSuspend(Unit)
                Unit
            }

            2 -> SuspendTask2(first as ScopedState, second as GestureHolder, continuation, 2).invokeSuspend(Unit)
            else -> throw IllegalArgumentException("No body of mode $mode")
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(input: Any?): Any? {
        when (mode.toInt()) {
            1 -> {
                input.throwOnFailure()
                val animationStep2 = second as AnimationStep2
                animationStep2.endAnimation()
                val value = animationStep2.clampToBounds(first)
                animationStep2.targetValue = value
                animationStep2.internalState.value = value
                return Unit
            }

            2 -> {
                val scopedState = first as ScopedState
                val holder3 = second as GestureHolder
                if (didCallSuspend) {
                    try {
                        input.throwOnFailure()
                    } finally {
                        holder3.session = null
                    }
                    return Unit
                }
                input.throwOnFailure()
                try {
                    // The provider's session is scopedState only while awaiting and is cleared on
                    // every exit: normal, failed or resumed.
                    holder3.session = scopedState
                    didCallSuspend = true
                    if (callSuspending(this) { scopedState.channel.receive() } == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    holder3.session = null
                    throw e
                }
                holder3.session = null
                return Unit
            }
        }
        return Unit
    }
}
