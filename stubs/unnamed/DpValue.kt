// Stand-in for Compose's boxed Dp under the name some Java files use (new DpValue(x), .value, compareTo),
// the same as unnamed.Dp: Compose's own Dp is an inline value class whose box Java can't make.
package unnamed

import androidx.compose.ui.unit.Dp as ComposeDp

class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue): Int = ComposeDp(value).compareTo(ComposeDp(other.value))

    override fun equals(other: Any?): Boolean = other is DpValue && ComposeDp(value) == ComposeDp(other.value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = ComposeDp(value).toString()
}
