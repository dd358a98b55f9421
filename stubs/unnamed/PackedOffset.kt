// Stand-in for androidx.compose.ui.geometry.Offset as the Java files use it: a boxed packed value
// (x in the high 32 bits, y in the low 32 bits, as float bits) and static operations on the packed long,
// which hand on to Offset (an inline class Java can't call).
package unnamed

import androidx.compose.ui.geometry.Offset

class PackedOffset(@JvmField val packedValue: Long) {
    /** The same packed value under the name other callers read. */
    @JvmField val packed: Long = packedValue
    @JvmField val packedOffset: Long = packedValue

    override fun equals(other: Any?): Boolean = other is PackedOffset && equal(packedValue, other.packedValue)

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = offset(packedValue).toString()

    companion object {
        private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun pack(offset: Offset) =
            (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic fun plus(a: Long, b: Long): Long = pack(offset(a) + offset(b))
        /** A packed offset plus an Offset, as the Kotlin callers add a pointer's position. */
        @JvmStatic fun plus(a: Long, b: Offset): Long = pack(offset(a) + b)
        @JvmStatic fun add(a: Long, b: Long): Long = pack(offset(a) + offset(b))
        @JvmStatic fun minus(a: Long, b: Long): Long = pack(offset(a) - offset(b))
        /** Two Offsets' difference, packed, as the Kotlin callers take it from pointer positions. */
        @JvmStatic fun minus(a: Offset, b: Offset): Long = pack(a - b)
        @JvmStatic fun subtract(a: Long, b: Long): Long = pack(offset(a) - offset(b))
        @JvmStatic fun times(factor: Float, packed: Long): Long = pack(offset(packed) * factor)
        @JvmStatic fun scale(factor: Float, packed: Long): Long = pack(offset(packed) * factor)
        @JvmStatic fun applyScale(factor: Float, packed: Long): Long = pack(offset(packed) * factor)
        @JvmStatic fun div(divisor: Float, packed: Long): Long = pack(offset(packed) / divisor)
        @JvmStatic fun distance(packed: Long): Float = offset(packed).getDistance()
        @JvmStatic fun equal(a: Long, b: Long): Boolean = offset(a) == offset(b)
        @JvmStatic fun isSame(a: Long, b: Long): Boolean = offset(a) == offset(b)
    }
}
