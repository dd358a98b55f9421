// Compose foundation's row/column weight modifier under a third name: `new LayoutWeight(weight, fill)` is the same
// modifier as FixedScaleSpec (Modifier.weight(weight, fill)).
package unnamed

import androidx.compose.ui.Modifier

class LayoutWeight(
    @JvmField val weight: Float,
    @JvmField val fill: Boolean,
) : Modifier by FixedScaleSpec(weight, fill)
