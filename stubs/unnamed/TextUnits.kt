@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to Compose's TextUnit (androidx.compose.ui.unit) for the Java files, which hold a TextUnit as
// its packed Long: the unspecified value, the unit types, sp from a number, equality, the raw value, the
// text form and the check that a unit is specified.
package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

object TextUnits {
    private fun unit(packed: Long): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(packed)

    @JvmField val UNSPECIFIED: Long = TextUnit.Unspecified.packedValue

    @JvmField val TYPES: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)
    @JvmField val KINDS: Array<TextUnitType> = TYPES

    @JvmStatic fun fromInt(value: Int): Long = value.sp.packedValue
    @JvmStatic fun annotateGesture(value: Int): Long = value.sp.packedValue

    @JvmStatic fun same(a: Long, b: Long): Boolean = unit(a) == unit(b)
    @JvmStatic fun isSameBits(a: Long, b: Long): Boolean = unit(a) == unit(b)

    @JvmStatic fun getRawFloat(packed: Long): Float = unit(packed).value

    @JvmStatic fun describe(packed: Long): String = unit(packed).toString()

    @JvmStatic fun requireValid(packed: Long) {
        require(!unit(packed).isUnspecified) { "Cannot perform operation for Unspecified type." }
    }
}
