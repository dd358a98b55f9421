@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for Compose's Velocity (androidx.compose.ui.unit.Velocity) boxed by constructor under the
// name ElapsedTime, as the nested-scroll defaults return it and the fling handlers read it: `value` is
// the packed velocity (x in the high 32 bits, y in the low, pixels per second).
package unnamed

import androidx.compose.ui.unit.Velocity

class ElapsedTime(@JvmField val value: Long) {
    fun toVelocity(): Velocity = Velocity(value)

    override fun equals(other: Any?): Boolean = other is ElapsedTime && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = toVelocity().toString()

    companion object {
        /** Velocity's minus on packed values (the nested-scroll connection's leftover after a fling). */
        @JvmStatic fun subtract(a: Long, b: Long): Long = (Velocity(a) - Velocity(b)).packedValue
    }
}
