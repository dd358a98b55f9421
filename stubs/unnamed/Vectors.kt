// Hand-on holder: Compose's column measure policy (columnMeasurePolicy, as Layouts hands it on) under the
// holder name Vectors.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Vectors {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
