// Hand-on to kotlinx.coroutines' withContext and the Kotlin stdlib's Array.asList, under the holder
// name the files call.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object StdlibFunctions {
    @JvmStatic suspend fun <T> runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    @JvmStatic fun <T> listFrom(items: Array<out T>): List<T> = items.asList()
}
