// Hand-on to Compose foundation's ColumnScope.weight under the holder name the new drawing's papers panel calls
// (its tiles and filler slots share a column's height, its columns the row's width).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

object WeightModifierFactory {
    /** Modifier.weight(weight, fill) of a column child (a row child takes the same weight element). */
    fun apply(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
        with(ColumnScopeInstance) { modifier.weight(weight, fill) }
}
