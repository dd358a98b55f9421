// Stand-in under the name ContextView: the holder whose statics hand on to Kotlin's coerceIn (clamp) and
// Compose's Modifier.zIndex (withExtent: the dividers are layered at 170, above the panels). It is open
// because ContextViewFactory.create also returns a ContextView (the metrics it computes for a Context).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

open class ContextView {
    companion object {
        /** value.coerceIn(min, max). */
        @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

        /** Modifier.zIndex: the layer order among siblings (higher draws above). */
        @JvmStatic fun withExtent(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
    }
}
