// Stand-in for Compose's DrawStyle under the name SwitchFunction gives it: the base of the app's draw styles
// (PaintStyle extends it; UnitHolder fills, Paint2 strokes). Its statics hand on to Offset.round (a packed
// Offset to a packed IntOffset) and to the coroutine launch with a default mask.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class DrawStyle : DrawMode() {
    companion object {
        /** Offset.round(): both coordinates rounded, packed as an IntOffset (x in the high 32 bits). */
        @JvmStatic fun roundOffset(offset: Long): Long = AnimationMathLibrary.round(offset)

        /** launch(scope, context, block) with the defaults that the mask leaves out (bit 0: no context). */
        @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
            launchWithMask(scope, context, block, mask)
    }
}
