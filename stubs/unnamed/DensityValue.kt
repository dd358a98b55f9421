// Stand-in for Compose's IntOffset (an inline class Java can't hold) under the name DensityValue: the boxed
// packed value (x in the high 32 bits, y in the low 32) and IntOffset's plus under the names the files call.
package unnamed

import androidx.compose.ui.unit.IntOffset

class DensityValue(@JvmField val packed: Long) {
    override fun equals(other: Any?): Boolean = other is DensityValue && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = offset(packed).toString()

    companion object {
        private fun offset(packed: Long) = IntOffset((packed shr 32).toInt(), packed.toInt())

        private fun pack(offset: IntOffset): Long =
            (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)

        /** IntOffset a + b. */
        @JvmStatic fun plus(a: Long, b: Long): Long = pack(offset(a) + offset(b))

        @JvmStatic fun of(a: Long, b: Long): Long = plus(a, b)

        @JvmStatic fun offsetBy(a: Long, b: Long): Long = plus(a, b)
    }
}
