// Compose's Offset under the short name the files use: boxed as its packed Long (field a: x in the high
// 32 bits, y in the low 32, as float bits), with Offset's operations on packed values as statics
// (c div, d equals, e getDistance, f minus, g plus, h times, i toString).
package unnamed

import androidx.compose.ui.geometry.Offset

class te1(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is te1 && d(a, other.a)

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = i(a)

    companion object {
        private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun pack(offset: Offset) =
            (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic fun c(divisor: Float, packed: Long): Long = pack(offset(packed) / divisor)
        @JvmStatic fun d(a: Long, b: Long): Boolean = offset(a) == offset(b)
        @JvmStatic fun e(packed: Long): Float = offset(packed).getDistance()
        @JvmStatic fun f(a: Long, b: Long): Long = pack(offset(a) - offset(b))
        @JvmStatic fun g(a: Long, b: Long): Long = pack(offset(a) + offset(b))
        @JvmStatic fun h(factor: Float, packed: Long): Long = pack(offset(packed) * factor)
        @JvmStatic fun i(packed: Long): String = offset(packed).toString()
    }
}
