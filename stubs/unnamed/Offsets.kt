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

    /** Offset plus Offset, both packed in Longs (x in the high 32 bits, y in the low). */
    @JvmStatic fun plus(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits(a.toInt()) + Float.fromBits(b.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /** Offset minus Offset, both packed in Longs (x in the high 32 bits, y in the low). */
    @JvmStatic fun minus(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /** A packed Offset times a factor. */
    @JvmStatic fun times(factor: Float, offset: Long): Long {
        val x = Float.fromBits((offset shr 32).toInt()) * factor
        val y = Float.fromBits(offset.toInt()) * factor
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
