// Hand-on to Compose ui-unit's Dp equality (Dp.equals on the unboxed float values) under the holder name the
// files call.
package unnamed

import androidx.compose.ui.unit.Dp

object Dimension {
    @JvmStatic fun areEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}
