// Hand-on to Compose's testTag, padding, materialize, verticalScroll and a remembered ScrollState under
// the names the files call through `LayoutModifiers`, Arrangement.Top/Start and material3's IconButton. Dp parameters come in as plain floats; a set bit
// of mask leaves that parameter at its default (0), bit 1 for the first, bit 2 for the second, ...
package unnamed

import androidx.compose.ui.layout.onSizeChanged

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

object LayoutModifiers {
    /** Arrangement.Top and Arrangement.Start, under the names the switcher composables read. */
    @JvmField val topArrangement: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val startArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) (DelayUtils.actionButton). */
    @JvmStatic fun iconButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = DelayUtils.actionButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    private fun dp(value: Float, mask: Int, bit: Int) = Dp(if (mask and bit != 0) 0f else value)

    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = dp(horizontal, mask, 1), vertical = dp(vertical, mask, 2))
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    /** rememberScrollState(): a ScrollState at 0, remembered in the composition. */
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = c51.c0(composer)
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = c51.c0(composer)

    /** Modifier.onSizeChanged(onSizeChanged): the block gets the new IntSize. */
    @JvmStatic fun onSizeChanged(modifier: Modifier, onSizeChanged: (Any?) -> Any?): Modifier =
        modifier.onSizeChanged { onSizeChanged(it) }

    /** Modifier.onSizeChanged with the new size handed on as its packed Long (width in the high 32 bits). */
    @JvmStatic fun onSizeChangedPacked(modifier: Modifier, onSizeChanged: (Long) -> Any?): Modifier =
        modifier.onSizeChanged { onSizeChanged(it.packedValue) }
}
