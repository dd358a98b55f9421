// Hand-on to Compose foundation's size modifiers under the names the files call through `Sizes`. Dp
// parameters come in as plain floats; a set bit of mask leaves that parameter at Dp.Unspecified.
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Sizes {
    private fun dp(value: Float, mask: Int, bit: Int) = if (mask and bit != 0) Dp.Unspecified else Dp(value)

    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL: Modifier = c

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun sized(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(dp(min, mask, 1), dp(max, mask, 2))
    @JvmStatic fun i(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)
    @JvmStatic fun heightRange(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(Dp(min), Dp(max))
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(dp(min, mask, 1), dp(max, mask, 2))
    @JvmStatic fun s(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = widthIn(modifier, min, max, mask)
    @JvmStatic fun sized(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = widthIn(modifier, min, max, mask)
    @JvmStatic fun wrapContentSize(modifier: Modifier, align: Alignment, unbounded: Boolean): Modifier =
        modifier.wrapContentSize(align, unbounded)

    @JvmStatic fun spec(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** RowScope/ColumnScope weight(weight, fill = true), through FixedScaleSpec. */
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier = modifier.then(FixedScaleSpec(weight, true))
}
