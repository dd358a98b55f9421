// Stand-in holder: hands on to kotlinx.coroutines' builders under the short name the decompiled
// callers use: h0 is withContext called with an explicit continuation, O is launch.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class zd {
    companion object {
        /** withContext(context, block) from a hand-written state machine: COROUTINE_SUSPENDED or the result. */
        @JvmStatic
        fun h0(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? {
            val body = block as suspend CoroutineScope.() -> Any?
            val call: suspend () -> Any? = { withContext(context, body) }
            return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }

        /** launch(context, block) in scope; a null context is the scope's own. */
        @JvmStatic
        fun O(scope: CoroutineScope, context: CoroutineContext?, block: Any?, defaults: Int): Job {
            return scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
        }
    }
}
