// Hand-on to Compose's alpha, background, padding and testTag modifiers: the library part of the holder
// the files call ModifierHelpers (src/pending/java/unnamed/ModifierHelpers.java extends this class and holds
// the app's own members). Sizes are in dp, colours packed.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape

open class ModifierHelpersLibrary {
    companion object {
        @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

        @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
            BackgroundModifier.background(modifier, color, shape)

        /** padding(horizontal, vertical) */
        @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
            EmptyValueArray.padding(modifier, horizontal, vertical)

        @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = EmptyValueArray.testTag(modifier, tag)
    }
}
