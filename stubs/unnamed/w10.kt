// Stand-in holder: the IO dispatcher (kotlinx.coroutines.Dispatchers.IO) under another short name the
// decompiled callers read (as ux.f).
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object w10 {
    @JvmField val g: CoroutineDispatcher = Dispatchers.IO
}
