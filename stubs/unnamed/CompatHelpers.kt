// Hand-ons to a coroutine scope's cancel and material3's minimum touch target, under the holder names
// CleanupTask3 and ComposeHelpers2 read them from.
package unnamed

import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object CompatHelpers {
    /** Cancels scope (the default mask leaves the cause null). */
    @JvmStatic fun release(scope: CoroutineScope, mask: Int) = scope.cancel()
}

object MinimumTouchTarget {
    /** The modifier that grows a control to the minimum interactive size (48 dp). */
    @JvmField val MODIFIER: Modifier = Modifier.minimumInteractiveComponentSize()
}
