// Stand-in holder: the invented holder name ScopeFactory hands on to Compose foundation's column measure policy
// (columnMeasurePolicy, through Layouts), in the JVM form the Java callers use: arrangement, alignment, composer, changed.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ScopeFactory {
    /** The remembered column measure policy (the drawing selector's column). */
    @JvmStatic fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
