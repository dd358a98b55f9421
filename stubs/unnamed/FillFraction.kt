// Hand-on to Compose foundation's column weight modifier (ColumnScope.weight) under the name the palette panel
// makes it by (PalettePanel: `new FillFraction(1f, true)`, the body taking the room its column leaves): the same
// modifier as FixedScaleSpec (Modifier.weight(weight, fill)).
package unnamed

class FillFraction(weight: Float, fill: Boolean) : FixedScaleSpec(weight, fill)
