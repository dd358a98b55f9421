// Stand-in holder: kotlinx.coroutines' CoroutineContext.isActive under the name the Kotlin callers use.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

object ContextChecks {
    @JvmStatic fun isActive(context: CoroutineContext): Boolean = context.isActive
}
