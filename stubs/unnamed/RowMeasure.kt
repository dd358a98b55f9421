// Compose foundation's row measure policy under the name the files hold and remember it by: rememberCache is the
// row policy for the arrangement and vertical alignment (RowPolicies.a); a two-way alignment such as
// Alignment.Center stands for its vertical part.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.MeasurePolicy

interface RowMeasure : MeasurePolicy {
    companion object {
        @JvmStatic fun rememberCache(arrangement: Arrangement.Horizontal, alignment: Any?, composer: Composer, changed: Int): MeasurePolicy {
            val vertical: Alignment.Vertical = when (alignment) {
                is Alignment.Vertical -> alignment
                is BiasAlignment -> BiasAlignment.Vertical(alignment.verticalBias)
                else -> Alignment.Top
            }
            return RowPolicies.a(arrangement, vertical, composer, changed)
        }
    }
}
