// Hand-on to Compose's testTag, padding, semantics, verticalScroll and a remembered ScrollState under the
// names the files call through `ModifierExtensions`. Dp parameters come in as plain floats; a set bit of
// mask leaves that parameter at its default (0), bit 1 for the first, bit 2 for the second, ...
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

object ModifierExtensions {
    private fun dp(value: Float, mask: Int, bit: Int) = Dp(if (mask and bit != 0) 0f else value)

    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    @JvmStatic fun tagged(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** Modifier.padding(paddingValues): the inner padding a scaffold hands its content, applied to it. */
    @JvmStatic fun applyKey(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = dp(horizontal, mask, 1), vertical = dp(vertical, mask, 2))
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingSymmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingSymmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
    @JvmStatic fun edgePadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun semantics(modifier: Modifier, properties: Function1<*, *>): Modifier =
        modifier.semantics { (properties as Function1<SemanticsPropertyReceiver, Any?>)(this) }

    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    /** rememberScrollState(): a ScrollState at 0, remembered in the composition. */
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = c51.c0(composer)
}
