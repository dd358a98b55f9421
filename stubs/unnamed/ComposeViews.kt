// Hand-on to Compose ui's alpha modifier under the holder name the colour format row calls.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object ComposeViews {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
