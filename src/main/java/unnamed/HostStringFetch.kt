/*
 * Fetches or sends a value through a canvas host in one suspending step, in one of three forms
 * picked by variant. Form 0 asks the host for a string and stores it in a Compose state. Form 1
 * makes a native call and then either requests a render or shows an error. Form 2 runs an action
 * and discards its result. Every form suspends at most once, so the resumed flag stands in for a
 * step counter, and text keeps the one local form 0 needs after resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState

import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.intrinsics.CoroutineSingletons

class HostStringFetch(
    @JvmField val target: Any?,
    @JvmField val index: Int,
    @JvmField val payload: Any?,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var text: String? = null
    @JvmField var resumed: Boolean = false

    /**
     * All three branches do the same thing: build a copy for this variant, then run it from the
     * start.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (variant.toInt()) {
        0 -> (create(continuation as Continuation<Any?>, receiver as CoroutineScope) as HostStringFetch).invokeSuspend(UnitMarker.INSTANCE)
        1 -> (create(continuation as Continuation<Any?>, receiver as CoroutineScope) as HostStringFetch).invokeSuspend(UnitMarker.INSTANCE)
        else -> (create(continuation as Continuation<Any?>, receiver as CoroutineScope) as HostStringFetch).invokeSuspend(UnitMarker.INSTANCE)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    /**
     * Each copy keeps the variant and index. Target and payload are cast to the types that variant
     * reads, so a mismatched pair throws ClassCastException here.
     */
    fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> = when (variant.toInt()) {
        0 -> HostStringFetch(target as CanvasHost, index, payload as MutableState<Any?>, continuation, 0x0)
        1 -> HostStringFetch(target as CanvasActions, index, payload as String, continuation, 0x1)
        else -> HostStringFetch(target as CanvasActions, index, payload as String, continuation, 0x2)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val unit = UnitMarker.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (variant.toInt() == 0) {
            val host = target as CanvasHost
            val startId: String?
            if (resumed) {
                if (!resumed) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                startId = text
                Results.throwOnFailure(outcome)
            } else {
                Results.throwOnFailure(outcome)
                // The locale tag is taken before the call and saved in text, so the comparison
                // after resuming sees the value from before the wait.
                startId = host.getLocaleTag()
                val call = IntNativeCall(index, 1)
                text = startId
                resumed = true
                // runOnHost receives this object as its continuation, so a suspended call
                // re-enters invokeSuspend with resumed already set.
                val fetched = host.runOnHost(call, this)
                if (fetched === suspended) {
                    return suspended
                }
                outcome = fetched
            }
            var answer = outcome as String?
            if (answer == null) {
                answer = ""
            }
            // The answer is dropped when the session changed while waiting for it
            if (Intrinsics.areEqual(startId, host.getLocaleTag())) {
                (payload as MutableState<Any?>).value = answer
            }
            return unit
        }
        if (variant.toInt() == 1) {
            val actions = target as CanvasActions
            val host = actions.host
            if (resumed) {
                if (!resumed) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            } else {
                Results.throwOnFailure(outcome)
            }
            // The try covers the native call, the resumed result and the render request. Any
            // Exception from them, including a failed result delivered at resume, ends in
            // showError instead of propagating.
            val failure: Exception = try {
                if (resumed) {
                    Results.throwOnFailure(outcome)
                } else {
                    val name = payload as String
                    val call = IntStringNativeCall(1, index, name)
                    resumed = true
                    if (host.callNative(call, this) === suspended) {
                        return suspended
                    }
                }
                CanvasHost.requestRender(host)
                return unit
            } catch (e: Exception) {
                e
            }
            // Falls back to the actions' own message when the exception carries none.
            var message = failure.message
            if (message == null) {
                message = actions.errorMessage()
            }
            CanvasHost.showError(host, message)
            return unit
        }
        if (resumed) {
            if (resumed) {
                Results.throwOnFailure(outcome)
                return unit
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Form 2: the action's result is discarded. Only a suspension is passed up, and on resume
        // the body simply returns unit.
        Results.throwOnFailure(outcome)
        val actions = target as CanvasActions
        val name = payload as String
        resumed = true
        if (actions.execute(index, false, name, this) !== suspended) {
            return unit
        }
        return suspended
    }
}
