// Stand-in for Compose's layout constraints (androidx.compose.ui.unit.Constraints), boxed, under the second
// short name uu that some measure lambdas cast the constraints to: a is the packed value and h(packed) the
// largest width. iy (what LayoutModifierImpl hands its measure lambda) is one.
package unnamed

import androidx.compose.ui.unit.Constraints

open class uu(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is uu && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = Constraints(a).toString()

    companion object {
        @JvmStatic fun h(constraints: Long): Int = ConstraintValues.maxWidth(constraints)
    }
}
