// Hand-on to Compose's padding, testTag and draw modifiers under the short name the files call; Dp
// parameters come in as plain floats, and a set bit of mask leaves that parameter at its default (0).
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

object ha2 {
    private fun dp(value: Float, mask: Int, bit: Int) = if (mask and bit != 0) Dp(0f) else Dp(value)

    @JvmStatic fun d0(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /** padding(horizontal, vertical) */
    @JvmStatic fun M(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = dp(horizontal, mask, 1), vertical = dp(vertical, mask, 2))

    /** padding(all) */
    @JvmStatic fun K(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(start, top, end, bottom) */
    @JvmStatic fun O(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    @JvmStatic fun y(modifier: Modifier, onDraw: Function1<DrawScope, Unit>): Modifier = modifier.drawBehind(onDraw)

    @JvmStatic fun A(modifier: Modifier, onDraw: Function1<ContentDrawScope, Unit>): Modifier = modifier.drawWithContent(onDraw)
}
