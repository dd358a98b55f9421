// Hand-on to Compose foundation's column measure policy (columnMeasurePolicy, through Layouts) under the holder
// name the pen-tilt editor calls (ColumnMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer,
// changed), PenTiltEditorContent); called with the caller's composer, as a composable.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnMeasurePolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        Layouts.columnMeasurePolicy(arrangement as Arrangement.Vertical, alignment, composer, changed)
}
