// Stand-in holder: kotlinx.coroutines' NonCancellable context under the name the Kotlin callers read.
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlin.coroutines.CoroutineContext

object KeepRunning {
    val instance: CoroutineContext get() = NonCancellable
}
