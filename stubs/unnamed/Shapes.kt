// Hand-on to Compose's RectangleShape and CircleShape under the names the files read through `Shapes`.
// The app's own members of Shapes are not here.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val CIRCLE: Shape = CircleShape
    @JvmField val ROUND: Shape = CircleShape

    /** The app's default rounded corner (8 dp), as CornerShapes.ROUNDED (the new drawing's paper colour tiles). */
    @JvmField val rounded: Shape = CornerShapes.ROUNDED
}
