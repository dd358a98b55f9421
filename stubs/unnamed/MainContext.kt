// Stand-in holder: kotlinx.coroutines' main dispatcher (Dispatchers.Main) under the name the Kotlin
// callers read.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object MainContext {
    val instance: CoroutineDispatcher get() = Dispatchers.Main

    /** The main dispatcher as the Java stores read it (a field). */
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
