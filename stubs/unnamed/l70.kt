// Stand-in for Compose's Dp as Java holds it, boxed (the short name the files use): its value `e` in dp,
// compared as Dp compares; the static `a` compares two dp values unboxed.
package unnamed

import androidx.compose.ui.unit.Dp

class l70(@JvmField val e: Float) : Comparable<l70> {
    override fun compareTo(other: l70): Int = Dp(e).compareTo(Dp(other.e))

    override fun equals(other: Any?): Boolean = other is l70 && Dp(e) == Dp(other.e)

    override fun hashCode(): Int = e.hashCode()

    override fun toString(): String = Dp(e).toString()

    companion object {
        @JvmStatic fun a(first: Float, second: Float): Int = Dp(first).compareTo(Dp(second))
    }
}
