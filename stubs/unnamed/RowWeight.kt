// Compose foundation's row/column weight modifier under a fourth name: `new RowWeight(weight, fill)` is the same
// modifier as FixedScaleSpec (Modifier.weight(weight, fill)).
package unnamed

class RowWeight(weight: Float, fill: Boolean) : FixedScaleSpec(weight, fill)
