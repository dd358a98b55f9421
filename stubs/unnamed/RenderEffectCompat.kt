// Hand-on holder for the platform render effect of a graphics layer's RenderNode (API 31+):
// the empty effect a zero blur becomes, and setting the effect on the node.
package unnamed

import android.graphics.RenderEffect
import android.graphics.RenderNode

object RenderEffectCompat {
    /** An effect that changes nothing (a zero offset), used where a blur has no radius. */
    @JvmStatic fun emptyEffect(): RenderEffect = RenderEffect.createOffsetEffect(0f, 0f)

    @JvmStatic fun setEffect(node: RenderNode, effect: RenderEffect?) {
        node.setRenderEffect(effect)
    }
}
