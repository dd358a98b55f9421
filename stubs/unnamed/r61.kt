// Hand-on to androidx.compose.ui.geometry.Offset's operations on its packed form (x in the high 32 bits,
// y in the low 32 bits, as float bits) under the short name the files call; an instance is a boxed Offset
// (its packed value in a), as a state holds one.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class r61(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is r61 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = i(a)

    companion object {
        private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun pack(offset: Offset) =
            (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

        /** The packed value of a boxed Offset. */
        @JvmStatic fun unbox(boxed: Any): Long = if (boxed is r61) boxed.a else pack(boxed as Offset)

        /** copy: mask 1 keeps x and sets y to value, mask 2 keeps y and sets x to value. */
        @JvmStatic fun b(packed: Long, mask: Int, value: Float): Long {
            val o = offset(packed)
            return pack(if (mask and 1 != 0) o.copy(y = value) else o.copy(x = value))
        }

        /** div */
        @JvmStatic fun c(divisor: Float, packed: Long): Long = pack(offset(packed) / divisor)

        /** equals */
        @JvmStatic fun d(a: Long, b: Long): Boolean = offset(a) == offset(b)

        /** getDistance */
        @JvmStatic fun e(packed: Long): Float = offset(packed).getDistance()

        /** minus */
        @JvmStatic fun f(a: Long, b: Long): Long = pack(offset(a) - offset(b))

        /** plus */
        @JvmStatic fun g(a: Long, b: Long): Long = pack(offset(a) + offset(b))

        /** times */
        @JvmStatic fun h(factor: Float, packed: Long): Long = pack(offset(packed) * factor)

        /** toString */
        @JvmStatic fun i(packed: Long): String = offset(packed).toString()

        /**
         * A state that holds a boxed Offset under this name (r61) read and written as a state of Compose's
         * Offset (the pen-tilt header's origin, which StateUpdater2 9 writes and DragGestureCoroutine reads);
         * before a value is written there it reads as Offset.Zero.
         */
        @JvmStatic fun asOffsetState(state: MutableState<Any?>): MutableState<Offset> = object : MutableState<Offset> {
            override var value: Offset
                get() = when (val held = state.value) { is Offset -> held; is r61 -> offset(held.a); else -> Offset.Zero }
                set(value) { state.value = r61(pack(value)) }
            override fun component1(): Offset = value
            override fun component2(): (Offset) -> Unit = { value = it }
        }
    }
}
