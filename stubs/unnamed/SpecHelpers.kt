// Hand-on to Compose foundation's column measure policy (rememberColumnMeasurePolicy, through Layouts) under the
// holder name the profile library panel calls (LibrarySearchContent: its spaced column).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object SpecHelpers {
    @JvmStatic fun rememberSpec(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
