// The first commit's SuspendTask2 modes that nothing builds (1 an animation step, 2 a scoped state await: copies of Compose internals), kept here out of the build (moved unchanged from SuspendTask2.kt).
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

            1 -> {
                // The result is discarded and Unit returned, even if the body suspends.
                SuspendTask2(first, second as AnimationStep2, continuation, 1).invokeSuspend(Unit)
                Unit
            }

            2 -> SuspendTask2(first as ScopedState, second as GestureHolder, continuation, 2).invokeSuspend(Unit)
            1 -> {
                input.throwOnFailure()
                val animationStep2 = second as AnimationStep2
                animationStep2.prepare()
                val value = animationStep2.valueFor(first)
                animationStep2.controller.targetValue.setValue(value)
                animationStep2.currentValue.setValue(value)
                return Unit
            }

            2 -> {
                val scopedState = first as ScopedState
                val holder3 = second as GestureHolder
                val callbackRef = holder3.current
                if (didCallSuspend) {
                    try {
                        input.throwOnFailure()
                    } finally {
                        callbackRef.value = null
                    }
                    return Unit
                }
                input.throwOnFailure()
                try {
                    // The reference points at scopedState only while awaiting and is cleared on
                    // every exit: normal, failed or resumed.
                    callbackRef.value = scopedState
                    didCallSuspend = true
                    if (scopedState.state.awaitValue(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    callbackRef.value = null
                    throw e
                }
                callbackRef.value = null
                return Unit
            }

