// Stand-in holder: the invented holder name AlphaModifiers hands on to Compose's Modifier.alpha.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object AlphaModifiers {
    /** Modifier.alpha(alpha): the content drawn at that opacity (a disabled new-drawing preset at 0.4). */
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
