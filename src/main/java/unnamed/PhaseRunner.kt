/*
 * Emits one interaction derived from the owner's press request, packaged as a resumable
 * two-argument block whose `label` records how far it got. `invoke` builds a fresh copy and runs
 * its body. On the first run the body reads `owner.action`, chooses the interaction by `variant`
 * and emits it. A resumed run only rethrows a failure and finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.CoroutineSingletons
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.PressInteraction.Release as ReleaseInteraction
import androidx.compose.foundation.interaction.PressInteraction.Cancel as CancelInteraction
import androidx.compose.foundation.interaction.Interaction

class PhaseRunner(val owner: PressableNode, val request: PressInteraction.Press,
                  continuation: Continuation<Any?>?, val variant: Int
) :
    SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        // Each call works on a new instance carrying the same owner, request and variant, so its
        // `label` always starts at 0 and this instance's label is never reused.
        return (create(continuation as Continuation<Any?>, receiver as CoroutineScope) as PhaseRunner).invokeSuspend(
            Unit
        )
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    fun create(continuation: Continuation<Any?>, scope: Any?): Continuation<Any?> {
        // The scope argument is ignored; only the completion continuation differs from this
        // instance.
        return PhaseRunner(owner, request, continuation, variant)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        if (label != 0) {
            if (label == 1) {
                ResultUtils.throwOnFailure(result)
            } else {
                // Any label other than 0 or 1 means the body was resumed without having been
                // started.
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultUtils.throwOnFailure(result)
            val source = owner.action
            // With no action source nothing is emitted and the result is Unit, with `label` left
            // at 0.
            if (source != null) {
                // Variants 0 and 1 release the press, 2 emits the press itself, others cancel it.
                val interaction: Interaction = when (variant) {
                    0, 1 -> ReleaseInteraction(request)
                    2 -> request
                    else -> CancelInteraction(request)
                }
                // The label is advanced before emitting, so a suspended emit resumes into the
                // label-1 branch and the interaction is never emitted twice.
                label = 1
                // If the emit completes at once, `outcome` stays Unit and the block finishes in
                // this same call.
                if (source.emit(interaction, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
        }
        return outcome
    }
}
