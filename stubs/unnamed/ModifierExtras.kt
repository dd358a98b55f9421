// Stand-in holder: Compose UI's Modifier.testTag, padding and safeDrawingPadding under the names the callers use.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object ModifierExtras {
    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /** Modifier.padding(horizontal.dp, vertical.dp); bit 1 of mask leaves horizontal at 0, bit 2 vertical. */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            androidx.compose.ui.unit.Dp(if (mask and 1 != 0) 0.0f else horizontal),
            androidx.compose.ui.unit.Dp(if (mask and 2 != 0) 0.0f else vertical))

    /** Modifier.padding(all.dp) */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(androidx.compose.ui.unit.Dp(all))

    /** Modifier.safeDrawingPadding(): keeps the content clear of system bars, cutouts and the keyboard. */
    @JvmStatic fun safeDrawingPadding(modifier: Modifier): Modifier = modifier.safeDrawingPadding()
}
