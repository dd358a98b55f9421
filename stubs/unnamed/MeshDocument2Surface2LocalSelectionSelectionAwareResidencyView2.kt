// Hand-on to kotlinx.coroutines' CoroutineScope.launch (with the defaults mask of launch$default) under the
// holder name the drawer placement calls (CanvasComposeUtils.updateDrawerPlacement).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object MeshDocument2Surface2LocalSelectionSelectionAwareResidencyView2 {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
        launchWithMask(scope, context, block, mask)
}
