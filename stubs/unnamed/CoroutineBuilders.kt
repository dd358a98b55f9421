// Stand-in holder: the invented holder name CoroutineBuilders hands on to kotlinx.coroutines' launch and withContext.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job = launchWithMask(scope, context, block, mask)

    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? = withContextFrom(context, block, continuation)
}
