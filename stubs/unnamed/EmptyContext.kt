// Hand-on to the Kotlin stdlib's EmptyCoroutineContext under the holder name the files call; the holder is itself
// that context, so its INSTANCE serves where a context is taken.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContext : CoroutineContext by EmptyCoroutineContext {
    @JvmField val empty: CoroutineContext = EmptyCoroutineContext
    @JvmField val instance: CoroutineContext = EmptyCoroutineContext
}
