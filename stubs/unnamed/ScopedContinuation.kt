// Stand-in name for kotlinx.coroutines' scope coroutine (kotlinx.coroutines.internal.ScopeCoroutine),
// the base of the app's undispatched withContext coroutine (ThreadLocalContinuation): the caller's
// continuation is kept as its delegate, as the app reads it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ScopeCoroutine

open class ScopedContinuation(continuation: Continuation<Any?>, context: CoroutineContext) :
    ScopeCoroutine<Any?>(context, continuation) {
    @JvmField
    val delegate: Continuation<Any?> = continuation
}
