// Stand-in for Compose's layout weight modifier (RowScope.weight) under the name the toolbar panel rows
// build it by: `new FontWeightHolder(weight, fill)` is a FixedScaleSpec (as rs0 is), which hands on to the library.
package unnamed

class FontWeightHolder(weight: Float, fill: Boolean) : FixedScaleSpec(weight, fill)
