// Stand-in for Compose's DrawStyle under the name the text styles (Metrics, TextStyle) and CaptureController
// give it: DrawStyle (and so PaintStyle and the app's zd styles) extends it. Its static hands on to the
// coroutine launch with a default mask, as DrawStyle's does.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class DrawStyleBase {
    companion object {
        /** launch(scope, context, block) with the defaults that the mask leaves out (bit 0: no context). */
        @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
            launchWithMask(scope, context, block, mask)
    }
}
