// Hand-on to Compose foundation's background and offset modifiers, ui's alpha, the rectangle shape and an empty
// trailing content
// under the short name the files call. Colors come in as their packed long, Dp as plain floats.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object dz2 {
    /** RectangleShape */
    @JvmField val w: Shape = RectangleShape

    /** A field's default trailing content (RowScope, composer, changed): shows nothing. */
    @JvmField val k: Function3<Any?, Any?, Any?, Unit> = { _, _, _ -> }

    @JvmStatic fun A(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun z(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** Modifier.offset(x, y); bit 1 of mask leaves x at 0, bit 2 y. */
    @JvmStatic fun S(x: Float, y: Float, mask: Int): Modifier =
        Modifier.offset(Dp(if (mask and 1 != 0) 0f else x), Dp(if (mask and 2 != 0) 0f else y))
}
