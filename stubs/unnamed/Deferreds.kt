// Stand-in holder: kotlinx.coroutines' CompletableDeferred() under the name the callers use.
package unnamed

import kotlinx.coroutines.CompletableDeferred

object Deferreds {
    @JvmStatic fun create(): CompletableDeferred<Any?> = CompletableDeferred()
}
