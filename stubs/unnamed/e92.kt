// Hand-on to Compose foundation's size modifiers (SizeKt) under the short name the files call; Dp
// parameters come in as plain floats, and a set bit of mask leaves that one at Dp.Unspecified.
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object e92 {
    private fun dp(value: Float, mask: Int, bit: Int) = if (mask and bit != 0) Dp.Unspecified else Dp(value)

    /** Modifier.fillMaxHeight() */
    @JvmField val b: Modifier = Modifier.fillMaxHeight()

    /** Modifier.fillMaxSize() */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))
    @JvmStatic fun i(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(dp(min, mask, 1), dp(max, mask, 2))
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun s(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(dp(min, mask, 1), dp(max, mask, 2))
}
