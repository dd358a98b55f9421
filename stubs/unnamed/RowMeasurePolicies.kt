// Hand-on to Compose foundation's row measure policy (rowMeasurePolicy, through RowPolicies) under the holder
// name the files call as `RowMeasurePolicies`; called with the caller's composer, as a composable. A row given
// a box's alignment (LayoutKeys.CENTER_ALIGNMENT, Alignment.Center, as the pen-tilt editor's rows are) aligns
// its children by that alignment's vertical part.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.MeasurePolicy

object RowMeasurePolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.a(arrangement as Arrangement.Horizontal,
            if (alignment is BiasAlignment) BiasAlignment.Vertical(alignment.verticalBias) else alignment as Alignment.Vertical, composer, changed)
}
