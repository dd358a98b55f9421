// Stand-in for Compose's layout weight modifier (RowScope/ColumnScope.weight) under the name ScaleSpec that the
// dialog columns build directly: `new ScaleSpec(weight, fill)` is a FixedScaleSpec, which hands on to the library.
package unnamed

class ScaleSpec(weight: Float, fill: Boolean) : FixedScaleSpec(weight, fill)
