// Hand-on holder: the invented holder name Layout2 hands on to Compose foundation's row measure policy
// (through RowPolicies), under the names the files call it by (a, rowMeasurePolicy, rowPolicy, rememberCache):
// the arrangement and the vertical alignment of the row, called with the caller's composer.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Layout2 {
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.a(arrangement, alignment, composer, changed)

    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.a(arrangement, alignment, composer, changed)

    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.a(arrangement, alignment, composer, changed)

    @JvmStatic fun rememberCache(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.a(arrangement, alignment, composer, changed)
}
