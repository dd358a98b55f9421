// Compose foundation's row/column weight modifier under a fourth name: `new RowSpacing(weight, fill)` is the
// same modifier as FixedScaleSpec (Modifier.weight(weight, fill)); EditorUtils.TitledPanel gives its button
// row the rest of the panel with it.
package unnamed

import androidx.compose.ui.Modifier

class RowSpacing(
    @JvmField val weight: Float,
    @JvmField val fill: Boolean,
) : Modifier by FixedScaleSpec(weight, fill)
