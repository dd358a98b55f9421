// Hand-on holder under the name the switcher composables call (NodeUtils): window insets padding by inset
// types (the system bars: Modifier.systemBarsPadding) and material3's IconButton (DelayUtils.actionButton),
// whose fourth parameter (a shape) the IconButton doesn't take.
package unnamed

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object NodeUtils {
    /** The modifier padded by the window insets of the given types: the system bars, else the safe drawing area. */
    @JvmStatic fun applyInsets(modifier: Modifier, types: Int): Modifier =
        if (types == Insets.systemBars) modifier.systemBarsPadding() else modifier.safeDrawingPadding()

    @JvmStatic fun actionButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = DelayUtils.actionButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, 0)
}
