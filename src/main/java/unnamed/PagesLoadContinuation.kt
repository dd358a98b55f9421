/*
 * Loads pages through PageRepository.loadPages into pagesState as a resumable coroutine and stores
 * any Exception in errorState. Variant 0 loads only when loadingState is already true, and leaves
 * both that flag and any earlier error untouched. Variant 1 raises loadingState itself, clears
 * errorState after a successful load and lowers the flag when the load ends. pagesState is held in
 * savedPagesState across the single suspension, and label tells a first entry from the resume
 * after loading.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import unnamed.Keys as PageRepository
import unnamed.MutableValue as StateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that loads the pages into [pagesState] and reports failures through [errorState].
 * Variant 0 only loads while [loadingState] is set; variant 1 raises [loadingState] for the
 * duration of the load and clears [errorState] after a successful load.
 */
class PagesLoadContinuation(
    val appContext: Context,
    val loadingState: StateHolder,
    val pagesState: StateHolder,
    val errorState: StateHolder,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds pagesState across the loadPages suspension; read back on resume.
     */
    var savedPagesState: StateHolder? = null
    /**
     * 0 on first entry, 1 after resuming from loadPages; any other value is an illegal resume.
     */
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val done = UnitValue.INSTANCE
        val taskScope = scope as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return when (variant) {
            0 -> (create(continuation, taskScope) as PagesLoadContinuation).invokeSuspend(done)
            else -> (create(continuation, taskScope) as PagesLoadContinuation).invokeSuspend(done)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    /**
     * The new instance keeps this variant and the same state holders; the scope value is not
     * stored.
     */
    fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (variant) {
            0 -> {
                return PagesLoadContinuation(appContext, loadingState, pagesState, errorState, completion, 0)
            }
            else -> {
                return PagesLoadContinuation(appContext, loadingState, pagesState, errorState, completion, 1)
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val done = UnitValue.INSTANCE
        var pages: StateHolder? = pagesState
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Resumed: a failed load result is caught here and stored as the error instead of
                // propagating.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pages = savedPagesState
                    try {
                        CoroutineSupport.throwOnFailure(outcome)
                    } catch (e: Exception) {
                        errorState.value = e
                        return done
                    }
                } else {
                    CoroutineSupport.throwOnFailure(outcome)
                    // Variant 0 does nothing unless the loading flag is already set when it
                    // starts.
                    if (!(loadingState.value as Boolean)) {
                        return done
                    }
                    try {
                        savedPagesState = pages
                        label = 1
                        outcome = PageRepository.loadPages(appContext, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        errorState.value = e
                        return done
                    }
                }
                try {
                    // A result that is not a List fails the cast, and that exception is stored in
                    // errorState as well.
                    pages!!.value = outcome as List<*>?
                } catch (e: Exception) {
                    errorState.value = e
                }
                return done
            }
            else -> {
                val resumed = label != 0
                if (resumed) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pages = savedPagesState
                } else {
                    CoroutineSupport.throwOnFailure(outcome)
                    CoroutineSupport.setFlag(loadingState, true)
                }
                // The loading flag is cleared once the load finishes, fails or throws, but not on suspension.
                try {
                    try {
                        if (resumed) {
                            // On resume, a failed load surfaces here and reaches the inner catch,
                            // so it ends up in errorState.
                            CoroutineSupport.throwOnFailure(outcome)
                        } else {
                            savedPagesState = pages
                            label = 1
                            outcome = PageRepository.loadPages(appContext, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        pages!!.value = outcome as List<*>?
                        errorState.value = null
                    } catch (e: Exception) {
                        errorState.value = e
                    }
                } catch (e: Throwable) {
                    // Throwables that are not Exceptions still lower the loading flag before
                    // propagating.
                    CoroutineSupport.setFlag(loadingState, false)
                    throw e
                }
                CoroutineSupport.setFlag(loadingState, false)
                return done
            }
        }
    }
}
