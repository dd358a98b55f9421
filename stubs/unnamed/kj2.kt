// Hand-on to Compose's TextUnit (as TextUnits has it) under the short name SpanStyle calls: a equality of two
// packed TextUnits, b the unit types, c the unspecified value, d the text form.
package unnamed

import androidx.compose.ui.unit.TextUnitType

object kj2 {
    @JvmField val b: Array<TextUnitType> = TextUnits.TYPES
    @JvmField val c: Long = TextUnits.UNSPECIFIED

    @JvmStatic fun a(first: Long, second: Long): Boolean = TextUnits.same(first, second)

    @JvmStatic fun d(packed: Long): String = TextUnits.describe(packed)
}
