// Stand-in holder: kotlinx.coroutines' CoroutineScope.ensureActive under the name the callers use
// (throws the scope's CancellationException once the scope is cancelled).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

object Scopes {
    @JvmStatic fun checkActive(scope: CoroutineScope) = scope.ensureActive()
}
