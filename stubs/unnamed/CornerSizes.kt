// Hand-on to Compose foundation's CornerSize.toPx (a value-class parameter, so its JVM name can't be called
// from Java), with the shape's size as a packed Size (float width in the high 32 bits, height in the low).
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

object CornerSizes {
    @JvmStatic fun toPx(corner: CornerSize, shapeSize: Long, density: Density): Float =
        corner.toPx(Size(Float.fromBits((shapeSize ushr 32).toInt()), Float.fromBits(shapeSize.toInt())), density)
}
