// Hand-on to kotlinx.coroutines' launch under the name ActionTask3 calls it by:
// TaskLauncher.launch(scope, context, block, mask), as CoroutineLauncher.launch.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object TaskLauncher {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, block, mask)
}
