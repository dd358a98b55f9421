// Hand-on to kotlinx.coroutines' CoroutineScope.coroutineContext, read by the files as context().
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.context(): CoroutineContext = coroutineContext
