// Hand-on to Compose foundation's weight modifier (RowScope.weight) under the name PanelComposables.renderExpandableLabel
// builds it with (new RangeSpec(weight, fill), the label's share of the row): the FixedScaleSpec modifier.
package unnamed

class RangeSpec(weight: Float, fill: Boolean) : FixedScaleSpec(weight, fill)
