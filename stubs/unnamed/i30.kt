// Stand-in for Compose's Dp, boxed, under the short name i30 that some files use (see Dp.kt for the
// other name): new i30(x) boxes, e is the value, compareTo orders; b(a, b) compares two raw values and
// c(x) formats one, handing on to Compose's Dp.
package unnamed

import androidx.compose.ui.unit.Dp as ComposeDp

class i30(@JvmField val e: Float) : Comparable<i30> {
    override fun compareTo(other: i30): Int = ComposeDp(e).compareTo(ComposeDp(other.e))

    override fun equals(other: Any?): Boolean = other is i30 && ComposeDp(e) == ComposeDp(other.e)

    override fun hashCode(): Int = e.hashCode()

    override fun toString(): String = ComposeDp(e).toString()

    companion object {
        @JvmStatic fun b(a: Float, b: Float): Boolean = ComposeDp(a) == ComposeDp(b)
        @JvmStatic fun c(value: Float): String = ComposeDp(value).toString()
    }
}
