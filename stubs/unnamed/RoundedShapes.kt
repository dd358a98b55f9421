// Hand-on holder: Compose's rounded-corner and circle shapes under the holder name RoundedShapes. Corner
// sizes are in dp.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmField val CIRCLE: Shape = CircleShape

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) */
    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    /** RoundedCornerShape(radius) with the same radius at every corner */
    @JvmStatic fun withRadius(radius: Int): Shape = RoundedCornerShape(radius.dp)
}
