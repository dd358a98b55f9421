// Compose foundation's column measure policy under the name the files hold and remember it by: rememberCache is
// the column policy for the arrangement and horizontal alignment (ColumnPolicies.a); a two-way alignment such as
// Alignment.TopStart stands for its horizontal part.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.MeasurePolicy

interface ColumnMeasure : MeasurePolicy {
    companion object {
        @JvmStatic fun rememberCache(arrangement: Arrangement.Vertical, alignment: Any?, composer: Composer, changed: Int): MeasurePolicy {
            val horizontal: Alignment.Horizontal = when (alignment) {
                is Alignment.Horizontal -> alignment
                is BiasAlignment -> BiasAlignment.Horizontal(alignment.horizontalBias)
                else -> Alignment.Start
            }
            return ColumnPolicies.a(arrangement, horizontal, composer, changed)
        }
    }
}
