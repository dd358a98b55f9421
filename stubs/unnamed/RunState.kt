// The names some Kotlin files give library types: Recomposer.State (RunState), Compose's Android image
// bitmap (BitmapImage, the stand-in BitmapResult), and a coroutine scope's context read as a call.
package unnamed

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

typealias RunState = Recomposer.State

typealias BitmapImage = BitmapResult

fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext
