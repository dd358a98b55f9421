// Hand-on to Compose's layout coordinates bounds under the holder name the files call PayloadUtils, and the
// root coordinates (BufferCodec) a layout's bounds are asked of.
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object PayloadUtils {
    /** LayoutCoordinates.boundsInWindow: the node's bounds in window pixels, clipped by its parents when clipBounds is true. */
    @JvmStatic fun toBounds(coordinates: LayoutCoordinates, clipBounds: Boolean): Rect = coordinates.boundsInWindow(clipBounds)

    /** The root of a layout's coordinates (findRootCoordinates), asked for the layout's bounds in it. */
    @JvmStatic fun rootOf(coordinates: Any?): BufferCodec = BufferCodec(GestureHelpersLibrary.c0(coordinates))
}

/** The root of a layout's coordinates under the name the drag action registrar (ColorFilterRegistrar) holds it by. */
class BufferCodec(private val rootBounds: GestureHelpersLibrary.RootBounds) {
    /** The layout's bounds in the root (localBoundingBoxOf), clipped by its parents when clipBounds is true. */
    fun localBounds(coordinates: Any?, clipBounds: Boolean): HapticFeedback = rootBounds.boundsOf(coordinates, clipBounds)
}
