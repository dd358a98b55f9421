// Stand-in holder: the invented holder name LinearLayouts hands on to Compose foundation's row and column measure
// policies (RowPolicies.a, Layouts.columnMeasurePolicy) as RowColumnPolicy, in the JVM form the Java callers use:
// arrangement, alignment, composer, changed. The arrangement and alignment types tell a row from a column.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object LinearLayouts {
    /** A row's measure policy (a new-drawing preset's row: its preview beside its texts). */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowColumnPolicy =
        RowColumnPolicy(RowPolicies.a(arrangement, alignment, composer, changed))

    /** A column's measure policy (the preset's title over its detail lines). */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): RowColumnPolicy =
        RowColumnPolicy(Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed))
}
