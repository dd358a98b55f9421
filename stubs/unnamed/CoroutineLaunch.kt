// Stand-in helpers shared by the launch hand-ons below (part of the Kotlin coroutines hand-on holders).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** launch with the defaults of the mask: bit 0 leaves the context empty. The start is always the default one. */
internal fun launchWithMask(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
    scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, CoroutineStart.DEFAULT,
        block as suspend CoroutineScope.() -> Unit)

/** withContext called with its continuation, as compiled code calls it: the result or COROUTINE_SUSPENDED. */
internal fun withContextFrom(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
    (suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
