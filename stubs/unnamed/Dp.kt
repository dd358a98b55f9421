// Stand-in for Compose's Dp as the Java files use it: a boxed value (new Dp(x), .value, compareTo) and
// static helpers on the raw float (isEqual, compare, format). Compose's own Dp is an inline value class
// whose box and helpers Java can't call; the helpers hand on to it.
package unnamed

import androidx.compose.ui.unit.Dp as ComposeDp

class Dp(@JvmField val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = ComposeDp(value).compareTo(ComposeDp(other.value))

    override fun equals(other: Any?): Boolean = other is Dp && ComposeDp(value) == ComposeDp(other.value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = ComposeDp(value).toString()

    companion object {
        @JvmStatic fun isEqual(a: Float, b: Float): Boolean = ComposeDp(a) == ComposeDp(b)
        @JvmStatic fun equals(a: Float, b: Float): Boolean = ComposeDp(a) == ComposeDp(b)
        @JvmStatic fun same(a: Float, b: Float): Boolean = ComposeDp(a) == ComposeDp(b)
        @JvmStatic fun compare(a: Float, b: Float): Int = ComposeDp(a).compareTo(ComposeDp(b))
        @JvmStatic fun format(value: Float): String = ComposeDp(value).toString()
        @JvmStatic fun c(value: Float): String = ComposeDp(value).toString()
    }
    /** value under the name the proof panel reads (ProofModePanel: finalDp.e). */
    @JvmField val e: Float = value
}
