// Stand-in holder: kotlinx.coroutines' launch, with the defaults mask of compiled code, under the name
// the callers use.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object Launcher {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
        launchWithMask(scope, context, block, mask)
}
