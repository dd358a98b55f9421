// Hand-on to Compose foundation's Modifier.heightIn under the holder name Sizing. Dp parameters come in as
// plain floats; bit 1 of mask leaves min unspecified, bit 2 max.
package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Sizing {
    @JvmStatic fun heightRange(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))
}
