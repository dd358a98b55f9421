@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for Compose's Offset (androidx.compose.ui.geometry.Offset) boxed by constructor under the
// name OffsetValue, as the drag code keeps it in states: `packed` is the packed offset (x float bits in
// the high 32 bits, y in the low); plus and minus add and subtract packed offsets as Offset does.
package unnamed

import androidx.compose.ui.geometry.Offset

class OffsetValue(@JvmField val packed: Long) {
    fun toOffset(): Offset = Offset(packed)

    override fun equals(other: Any?): Boolean = other is OffsetValue && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = toOffset().toString()

    companion object {
        @JvmStatic fun plus(offset: Long, other: Long): Long = (Offset(offset) + Offset(other)).packedValue

        @JvmStatic fun minus(offset: Long, other: Long): Long = (Offset(offset) - Offset(other)).packedValue
    }
}
