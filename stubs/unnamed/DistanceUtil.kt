// Compose's Offset under another name the files use: boxed as its packed Long (fields packedOffset,
// packed and a: x in the high 32 bits, y in the low 32, as float bits), with Offset's operations on
// packed values as statics (named, and c div, f minus, g plus, h times as for te1). times(size, offset)
// scales an offset by a packed Size, axis by axis; translate takes a pointer position into canvas units
// (divided by the canvas zoom, divisor first, as Position.translate); packedDistance moves a local
// position by an origin. DEFAULT is the plain rectangle shape.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

open class DistanceUtil(@JvmField val packedOffset: Long) {
    @JvmField val packed: Long = packedOffset
    @JvmField val a: Long = packedOffset

    override fun equals(other: Any?): Boolean = other is DistanceUtil && isEqual(packedOffset, other.packedOffset)

    override fun hashCode(): Int = packedOffset.hashCode()

    override fun toString(): String = offset(packedOffset).toString()

    companion object {
        private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun pack(offset: Offset) =
            (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

        @JvmField val DEFAULT: Shape = RectangleShape

        @JvmStatic fun plus(a: Long, b: Long): Long = pack(offset(a) + offset(b))
        @JvmStatic fun minus(a: Long, b: Long): Long = pack(offset(a) - offset(b))
        @JvmStatic fun times(size: Long, packed: Long): Long {
            val s = offset(size)
            val o = offset(packed)
            return pack(Offset(s.x * o.x, s.y * o.y))
        }
        @JvmStatic fun getDistance(packed: Long): Float = offset(packed).getDistance()
        @JvmStatic fun length(packed: Long): Float = offset(packed).getDistance()
        @JvmStatic fun isEqual(a: Long, b: Long): Boolean = offset(a) == offset(b)
        @JvmStatic fun translate(divisor: Float, position: Long): Long = c(divisor, position)

        // Kotlin callers hand in pointer positions as Offset.
        fun packedDistance(origin: Long, position: Offset): Long = plus(origin, pack(position))
        fun difference(a: Offset, b: Offset): Long = pack(a - b)

        @JvmStatic fun c(divisor: Float, packed: Long): Long = pack(offset(packed) / divisor)
        @JvmStatic fun f(a: Long, b: Long): Long = minus(a, b)
        @JvmStatic fun g(a: Long, b: Long): Long = plus(a, b)
        @JvmStatic fun h(factor: Float, packed: Long): Long = pack(offset(packed) * factor)
    }
}
