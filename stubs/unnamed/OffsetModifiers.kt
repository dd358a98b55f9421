// Hand-on to Compose foundation's offset modifier under the holder name some files call it through;
// the Dp offsets come in as plain floats.
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object OffsetModifiers {
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))
}
