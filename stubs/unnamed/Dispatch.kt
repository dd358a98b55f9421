// Stand-in holder for kotlinx.coroutines' Dispatchers object under the name the callers use.
// prepare() is where the decompiled code touched the Dispatchers object (loading it) before picking a
// dispatcher; loading it is all it does.
package unnamed

import kotlinx.coroutines.Dispatchers

object Dispatch {
    /** The dispatcher for background work (Dispatchers.Default). */
    @JvmField val background: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default

    @JvmStatic fun prepare() {
        Dispatchers.Default
    }
}
