// Stand-in for Compose's layout constraints (androidx.compose.ui.unit.Constraints) under the short name iy:
// the boxed constraints that LayoutModifierImpl hands its measure lambda (`new iy(packed)`, a the packed
// value, a uu), and functions on the packed Long: b whether two are equal, h the largest width.
package unnamed

class iy(value: Long) : uu(value) {
    companion object {
        @JvmStatic fun b(first: Long, second: Long): Boolean = first == second

        @JvmStatic fun h(constraints: Long): Int = ConstraintValues.maxWidth(constraints)
    }
}
