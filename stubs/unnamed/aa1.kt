// Hand-on under the short holder name `aa1` that the palette chooser turns its chevron with: Modifier.rotate.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

object aa1 {
    /** Modifier.rotate(degrees) */
    @JvmStatic fun w(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
