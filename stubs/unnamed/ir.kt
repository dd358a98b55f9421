// Hand-on to Compose foundation's column measure policy (columnMeasurePolicy, through ColumnPolicies) under the
// short holder name the files call; called with the caller's composer, as a composable.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ir {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.a(arrangement as Arrangement.Vertical, alignment as Alignment.Horizontal, composer, changed)
}
