// Hand-on to Compose foundation's column measure policy (rememberColumnMeasurePolicy, through Layouts) under the
// holder name the export screen calls (ExportOptionsPanel: its spaced column of option blocks).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ScrollMeasurer {
    @JvmStatic fun measure(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
