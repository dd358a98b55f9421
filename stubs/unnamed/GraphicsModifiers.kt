// Hand-on to Compose's Modifier.alpha under the holder name the paper colours' add tile calls (dimmed when no
// more colours can be added).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object GraphicsModifiers {
    /** Modifier.alpha(alpha) */
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
