// Stand-in holder: Compose geometry's Offset arithmetic (getDistance, minus, plus) under the names the
// Kotlin callers use.
package unnamed

import androidx.compose.ui.geometry.Offset

object Offsets {
    fun distance(offset: Offset): Float = offset.getDistance()
    fun minus(a: Offset, b: Offset): Offset = a - b
    /** The same with b packed in a Long (x in the high 32 bits). */
    fun minus(a: Offset, b: Long): Offset =
        a - Offset(Float.fromBits((b shr 32).toInt()), Float.fromBits((b and 0xffffffffL).toInt()))
    fun plus(a: Offset, b: Offset): Offset = a + b
}
