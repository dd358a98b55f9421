// Compose foundation's row/column weight modifier as Java makes it under a second name: `new WeightSpec(weight, fill)`
// is the same modifier as FixedScaleSpec (Modifier.weight(weight, fill)).
package unnamed

import androidx.compose.ui.Modifier

class WeightSpec(
    @JvmField val weight: Float,
    @JvmField val fill: Boolean,
) : Modifier by FixedScaleSpec(weight, fill)
