// Stand-in holder: the default dispatcher (kotlinx.coroutines.Dispatchers.Default) under the short
// name the decompiled callers read.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object r41 {
    @JvmField val f: CoroutineDispatcher = Dispatchers.Default
}
