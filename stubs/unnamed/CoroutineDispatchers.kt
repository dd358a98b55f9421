// Hand-on to kotlinx.coroutines' Dispatchers under the holder name the files call.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    @JvmField val Default: CoroutineDispatcher = Dispatchers.Default
}
