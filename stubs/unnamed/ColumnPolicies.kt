// Hand-on to Compose foundation's column measure policy (columnMeasurePolicy, through Layouts) under the holder
// and member names the files call through `ColumnPolicies`; called with the caller's composer, as a composable.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicies {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed)

    /** The same column policy as a ColumnMeasure, as a panel drawer's column holds it (ColumnDrawer). */
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnMeasure =
        ColumnMeasureOf(Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed))
}

/** A column measure policy as a ColumnMeasure; equal when the policies are, so a node keeps it across recompositions. */
private data class ColumnMeasureOf(private val policy: MeasurePolicy) : ColumnMeasure, MeasurePolicy by policy
