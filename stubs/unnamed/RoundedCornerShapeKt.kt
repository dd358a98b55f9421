// Hand-on to Compose's RoundedCornerShape(size.dp) under the name CanvasScreen makes the message
// surface's shape by.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object RoundedCornerShapeKt {
    @JvmStatic fun rounded(size: Float): Shape = RoundedCornerShape(Dp(size))
}
