// Hand-on to kotlinx.coroutines' CoroutineScope.isActive under the holder name the files call.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

object ScopeChecks {
    @JvmStatic fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
