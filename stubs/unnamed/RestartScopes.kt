// Hand-on to Compose's ScopeUpdateScope.updateScope under the property name the Kotlin composables use:
// `scope.updateBlock = Restart(...)` hands the block that recomposes the scope with the same arguments.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** Write-only: the runtime keeps the block; reading gives none. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Function2<*, *, *>?
    get() = null
    set(block) {
        if (block != null) updateScope(block as (Composer, Int) -> Unit)
    }
