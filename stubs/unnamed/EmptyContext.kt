// Hand-on to the Kotlin stdlib's EmptyCoroutineContext under the holder name the files call.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContext {
    @JvmField val empty: CoroutineContext = EmptyCoroutineContext
    @JvmField val instance: CoroutineContext = EmptyCoroutineContext
}
