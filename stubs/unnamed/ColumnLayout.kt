// Hand-on holder: Compose's column measure policy (Layouts.columnMeasurePolicy) under the holder name the switcher
// composables call (ColumnLayout.policy), as the ColumnPolicy the files hold it by.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object ColumnLayout {
    @JvmStatic fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy =
        ColumnPolicy(Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed))

    /** The same column measure policy as the plain MeasurePolicy (the alert dialog content's column). */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed)

    /** The same column measure policy under the name the control panel's column takes it (ControlPanelContent). */
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        Layouts.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
