// Hand-on to Compose foundation's column measure policy (rememberColumnMeasurePolicy, through Layouts) under the
// holder name the proof panel calls (ProofModePanel: its column of the mode row, the modes and the error).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object LayoutRemember {
    /**
     * The column policy of the arrangement; where no horizontal alignment is handed in (ProofModePanel passes
     * JobKey.measureKey, the node's measure-policy setter), the column takes Column's default, Start.
     */
    @JvmStatic fun rememberMeasure(arrangement: Arrangement.Vertical, alignment: Any?, composer: Composer, changed: Int): MeasurePolicy =
        Layouts.columnMeasurePolicy(arrangement, alignment as? Alignment.Horizontal ?: Alignment.Start, composer, changed)
}
