// Hand-on to Compose's layout coordinates bounds under the holder name the files call PayloadUtils.
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object PayloadUtils {
    /** LayoutCoordinates.boundsInWindow: the node's bounds in window pixels, clipped by its parents when clipBounds is true. */
    @JvmStatic fun toBounds(coordinates: LayoutCoordinates, clipBounds: Boolean): Rect = coordinates.boundsInWindow(clipBounds)
}
