/*
 * Runs one native query with the given value on the holder's host and returns its answer to the
 * caller. Each invoke builds a fresh copy and starts it. The resumed flag marks that the call went
 * out, so a later resume just passes on the delivered result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import art.capycanvas.CanvasHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.CoroutineSingletons

class SuspendedQuery(
    @JvmField val holder: HostHolder,
    @JvmField val value: Long,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    @JvmField var resumed: Boolean = false

    override fun invoke(continuation: Any?): Any? {
        return SuspendedQuery(holder, value, continuation as Continuation<Any?>).invokeSuspend(UnitMarker.INSTANCE)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        if (resumed) {
            if (resumed) {
                Results.throwOnFailure(outcome)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            Results.throwOnFailure(outcome)
            // The host is cast at call time, so a holder with another kind of host throws
            // ClassCastException.
            val host = holder.host as CanvasHost
            val call = LongNativeCall(value, 5)
            resumed = true
            outcome = host.runOnHost(call, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                outcome = suspended
            }
        }
        return outcome
    }
}
