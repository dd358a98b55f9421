/*
 * Loads a list with Keys.load from the application context and writes it into the value of a
 * MutableState, as a resumable state machine driven by label. invoke builds a fresh instance
 * through create and runs invokeSuspend with Unit. Label 0 starts the load, and label 1 receives
 * the list when the load resumes. pendingState carries the target across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import unnamed.MutableValue as MutableState

import android.content.Context
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class LoadListCoroutine(
    val appContext: Context,
    val state: MutableState,
    type: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, type), Function2<Any?, Any?, Any?> {
    var pendingState: MutableState? = null
    var label: Int = 0

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(
            p2 as Continuation<Any?>?,
            p1 as CoroutineScope
        )
                as LoadListCoroutine).invokeSuspend(
            Unit
        )
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    fun create(value: Continuation<Any?>?, p2: Any?): Continuation<Any?> {
        // Both branches build the same class. variant only decides whether the copy gets 0 or 1,
        // so any nonzero variant becomes 1, and invokeSuspend never reads it.
        return when (variant) {
            0 -> LoadListCoroutine(
                appContext,
                state,
                value,
                0
            )

            else -> LoadListCoroutine(
                appContext,
                state,
                value,
                1
            )
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        var list: Any? = result
        var target: MutableState? = state
        when (label) {
            0 -> {
                ResultChecks.checkResult(
                    result
                )
                // The target and label 1 are saved before the load starts, so that a suspended
                // load resumes into branch 1 with the list as its result.
                pendingState = state
                label = 1

                list = Keys.load(
                    appContext,
                    this
                )
                // If the load finishes without suspending, control falls through to the assignment
                // with list holding the loaded value and target still equal to state.
                if (list === COROUTINE_SUSPENDED) {
                    return list
                }
            }


            1 -> {
                // list already holds the resumed result from its initialisation, so only the saved
                // target has to be restored.
                target = pendingState
                ResultChecks.checkResult(
                    result
                )
            }


            else -> {
                // Any other label means the continuation was resumed before it was started.
                EasingAndChecks.throwIllegalStateMessageOnly(
                    "call to 'resume' before 'invoke' with coroutine"
                )
                return null
            }
        }
        // A result that is not a List fails here with a ClassCastException.
        val newValue = list as List<*>
        target!!.value = newValue
        return Unit
    }

}
