/*
 * Implements a flow collector whose emit does one of four things, picked by variant and fed by
 * three untyped slots. Form 0 writes a computed Boolean into a Compose state. Form 1 skips values
 * while a suspending predicate holds and then forwards all later ones. Form 2, made by the
 * secondary constructor, forwards each value to a wrapped collector under a given coroutine
 * context. Any other variant applies an effect on a canvas host. Both suspend entry points route
 * into emit with the caller's continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState

import art.capycanvas.CanvasHost
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import unnamed.SuspendAction as FlowCollector

class MultiCollector(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val variant: Byte,
) : FlowCollector {
    constructor(collector: FlowCollector, context: CoroutineContext) :
        this(context, threadContextElements(context), ForwardingLambda(collector, null, 7), 2)

    /** kotlinx's FlowCollector.emit: the variant's step below, with the caller's continuation. */
    override suspend fun emit(value: Any?) { suspendCoroutineUninterceptedOrReturn<Any?> { emit(value, it) } }

    override suspend fun invoke(value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { emit(value, it) }
    @JvmName("emitFrom")
    fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        val unit = UnitMarker.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (variant.toInt() == 0) {
            // Form 0: when enabled, the function in tertiary's state is applied to the pair's
            // current value and state value. When disabled, the result is false without calling
            // it.
            val enabled = value as Boolean
            val source = secondary as StatePair
            (primary as MutableState<Any?>).value = if (enabled) {
                ((tertiary as MutableState<Any?>).value as Function2<Any?, Any?, Any?>).invoke(source.current(), source.state.value) as Boolean
            } else {
                false
            }
            return unit
        }
        if (variant.toInt() == 1) {
            // Skips values while the predicate holds, then passes everything on
            var cont: CollectorContinuation? = null
            // A CollectorContinuation of kind 2 whose label has the sign bit set is a resumption
            // of this method, so the bit is cleared and the object reused. Otherwise a new one
            // wraps the caller's continuation.
            if (continuation is CollectorContinuation && Equality.isSame(continuation.kind, 2)) {
                val label = continuation.label
                if ((label and Int.MIN_VALUE) != 0) {
                    continuation.label = label - Int.MIN_VALUE
                    cont = continuation
                }
            }
            if (cont == null) {
                cont = CollectorContinuation(this, continuation, 2)
            }
            var result = cont.result
            val label = cont.label
            var current = value
            var owner: MultiCollector = this
            // Steps 1 and 3 resume after a downstream emit and just finish; step 2 resumes with
            // the predicate's answer.
            if (label != 0) {
                if (label == 1) {
                    Results.throwOnFailure(result)
                    return unit
                }
                if (label != 2) {
                    if (label != 3) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    return unit
                }
                current = cont.value
                owner = cont.saved as MultiCollector
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                // Once the flag is set, values bypass the predicate.
                if ((primary as Ref.BooleanRef).element) {
                    val downstream = secondary as FlowCollector
                    cont.label = 1
                    if (downstream.emit(value, cont) === suspended) {
                        return suspended
                    }
                    return unit
                }
                val predicate = tertiary as Function2<Any?, Any?, Any?>
                cont.saved = this
                cont.value = value
                cont.label = 2
                result = predicate.invoke(value, cont)
                if (result === suspended) {
                    return suspended
                }
            }
            // Example: with predicate x < 3, values 1 and 2 return here, 5 sets the flag and is
            // emitted, and a later 1 passes straight through.
            if (result as Boolean) {
                return unit
            }
            (owner.primary as Ref.BooleanRef).element = true
            val downstream = owner.secondary as FlowCollector
            cont.saved = null
            cont.value = null
            cont.label = 3
            if (downstream.emit(current, cont) !== suspended) {
                return unit
            }
            return suspended
        }
        if (variant.toInt() == 2) {
            // Primary holds the context, secondary its thread context elements and tertiary the
            // wrapping lambda, as set by the secondary constructor.
            val outcome = callSuspending(continuation) { withContextUndispatched(primary as CoroutineContext, value, secondary!!, tertiary as suspend (Any?) -> Any?) }
            if (outcome === suspended) {
                return outcome
            }
            return unit
        }
        val pair = value as Tuple2
        val text = pair.first as String
        // The pair's second item may be any Number, so an Int 2 becomes 2.0f. Text that is not a
        // JSON object makes JSONObject throw JSONException.
        val amount = (pair.second as Number).toFloat()
        (primary as CanvasHost).applyEffect(secondary, JSONObject(text), (tertiary as EffectSource).value, amount)
        return unit
    }
}
