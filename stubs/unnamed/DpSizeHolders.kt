// Hand-on to Compose's DpSize and TextUnitType value-class members (width/height of a packed DpSize,
// TextUnitType equality), under the holder names UnitConverter calls: their JVM names are mangled
// and Java can't call them.
package unnamed

import androidx.compose.ui.unit.DpSize as UiDpSize
import androidx.compose.ui.unit.TextUnitType as UiTextUnitType

object DpSize {
    /** The width in dp of a packed DpSize (its upper 32 bits). */
    @JvmStatic fun getWidth(packed: Long): Float = unpack(packed).width.value

    /** The height in dp of a packed DpSize (its lower 32 bits). */
    @JvmStatic fun getHeight(packed: Long): Float = unpack(packed).height.value

    private fun unpack(packed: Long): UiDpSize =
        UiDpSize(androidx.compose.ui.unit.Dp(Float.fromBits((packed ushr 32).toInt())), androidx.compose.ui.unit.Dp(Float.fromBits(packed.toInt())))
}

object TextUnitType {
    /** Whether two packed text-unit types are the same type (Sp, Em or Unspecified). */
    @JvmStatic fun sameType(first: Long, second: Long): Boolean = UiTextUnitType(first) == UiTextUnitType(second)
}
