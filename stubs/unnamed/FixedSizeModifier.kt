// Stand-in name for Compose foundation's ColumnScope/RowScope weight(weight, fill) modifier, as a panel drawer's
// column item takes the height left under the group header (ColumnDrawer): the same element as FixedScaleSpec.
package unnamed

class FixedSizeModifier(weight: Float, fill: Boolean) : FixedScaleSpec(weight, fill)
