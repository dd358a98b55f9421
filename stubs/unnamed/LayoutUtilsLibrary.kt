// Hand-on to Compose's testTag, padding, fillMaxSize, modifier materializing and the material3 divider:
// the library part of the holder the files call LayoutUtils (src/pending/java/unnamed/LayoutUtils.java
// extends this class and holds the app's own members). Sizes are in dp.
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

open class LayoutUtilsLibrary {
    companion object {
        @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = EmptyValueArray.testTag(modifier, tag)

        /** padding(horizontal, vertical); mask bits 1 and 2 leave them at 0 */
        @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            EmptyValueArray.padding(modifier, horizontal, vertical, mask)

        /** Modifier.fillMaxSize(fraction); mask bit 1 leaves the fraction at 1 */
        @JvmStatic fun fillMaxSize(fraction: Float, mask: Int): Modifier =
            Modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)

        @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierLayout.materialize(composer, modifier)

        /** HorizontalDivider(modifier, thickness, color) */
        @JvmStatic @Composable fun divider(
            modifier: Modifier = Modifier,
            thickness: Float = DividerDefaults.Thickness.value,
            color: Long = DividerDefaults.color.value.toLong(),
        ) = ModifierLayout.divider(modifier, thickness, color)
    }
}
