// Hand-on to Compose's CircleShape and RoundedCornerShape (four corners in dp, as plain floats) under the
// short name the files call.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object wb2 {
    @JvmField val b: RoundedCornerShape = CircleShape

    @JvmStatic fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
