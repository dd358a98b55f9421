// Hand-on to kotlinx.coroutines' withContext under the holder name ColorUiSession calls it by.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object CoroutineRunner {
    /** Runs block (a suspend block taking the scope) in context and gives its result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runWith(context: CoroutineContext, block: Any?): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
