// Bridge to Compose UI's Shape for the app's own rounded-corner shape (CornerShape and
// RoundedRectOutlineShape in src/pending, its copy of RoundedCornerShape): Java can't implement
// Shape.createOutline itself (its Size parameter mangles the JVM name), so this base does, from the
// pixel corner radii the Java class resolves; as an OutlineShape, Java asks its outline by packed size.
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

abstract class ComposeShapeBridge : Shape, OutlineShape {
    /** The corner radii in pixels (top start, top end, bottom end, bottom start) at a packed size (width bits high). */
    abstract fun cornerRadiiPx(size: Long, density: Float): FloatArray

    /** Whether the start and end corners keep their places in right-to-left layouts. */
    open fun keepsCornerOrder(): Boolean = false

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val packed = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
        val r = cornerRadiiPx(packed, density.density)
        val rect = Rect(0f, 0f, size.width, size.height)
        if (r[0] + r[1] + r[2] + r[3] == 0f) return Outline.Rectangle(rect)
        val ltr = keepsCornerOrder() || layoutDirection == LayoutDirection.Ltr
        return Outline.Rounded(
            RoundRect(
                rect,
                topLeft = CornerRadius(if (ltr) r[0] else r[1]),
                topRight = CornerRadius(if (ltr) r[1] else r[0]),
                bottomRight = CornerRadius(if (ltr) r[2] else r[3]),
                bottomLeft = CornerRadius(if (ltr) r[3] else r[2]),
            )
        )
    }
}
