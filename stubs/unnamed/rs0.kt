// Stand-in for Compose's layout weight modifier (RowScope/ColumnScope.weight) under the short name rs0 that
// some rows build directly: `new rs0(weight, fill)` is a FixedScaleSpec, which hands on to the library.
package unnamed

class rs0(weight: Float, fill: Boolean) : FixedScaleSpec(weight, fill)
