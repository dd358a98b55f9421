// The name some Kotlin files give Compose's Android image bitmap (BitmapImage, the stand-in
// BitmapResult), and a coroutine scope's context read as a call.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

typealias BitmapImage = BitmapResult

fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext
