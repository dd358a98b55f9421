// Stand-in holder: the IO dispatcher (kotlinx.coroutines.Dispatchers.IO) under the short name the
// decompiled callers read.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object ux {
    @JvmField val f: CoroutineDispatcher = Dispatchers.IO
}
