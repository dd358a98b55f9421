// Hand-on to Compose foundation's row measure policy under the holder name the new drawing's papers panel calls.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object MeasureFactory {
    /** The remembered row measure policy (rowMeasurePolicy) of the arrangement and vertical alignment: RowPolicies.a. */
    @JvmStatic fun rememberMeasure(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.a(arrangement, alignment, composer, changed)
}
