// Hand-on to kotlinx.coroutines' Dispatchers.Default, the background dispatcher the files decode on.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object WorkerDispatchers {
    @JvmField val background: CoroutineDispatcher = Dispatchers.Default
}
