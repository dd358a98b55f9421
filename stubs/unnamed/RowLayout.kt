// Hand-on to Compose foundation's row measure policy (rowMeasurePolicy) under the holder name RowLayout the
// files call; the composable call goes through RowPolicies with the caller's composer.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowLayout {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.a(arrangement, alignment, composer, changed)
    /** The same, under the name the settings screen's row (MenuSettingsContent) calls. */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.a(arrangement, alignment, composer, changed)
    @JvmStatic fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.a(arrangement, alignment, composer, changed)
}
