// Hand-on to Compose's shapes (RoundedCornerShape, CircleShape, RectangleShape) under the names the files
// read through `CornerShapes`: rounded corners of a radius in dp, each corner apart, the circle, the plain
// rectangle, and the app's default rounded corner (8 dp, the corner of its panels and fields).
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmField val ROUNDED: RoundedCornerShape = RoundedCornerShape(8.dp)
    @JvmField val CIRCLE: Shape = CircleShape
    /** The filter tile's corner (FilterPanelContent 3): the default rounded corner. */
    @JvmField val b: Shape = ROUNDED

    /** Kotlin callers: the default rounded corner and the flat (square) one. */
    val rounded: Shape get() = ROUNDED
    val flat: Shape get() = RectangleShape

    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
