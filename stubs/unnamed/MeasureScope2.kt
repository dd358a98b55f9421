// Stand-in name: MeasureScope2 is the density of the measure pass the app's BoxWithConstraintsScopeImpl keeps
// (the subcompose measure scope of its box) to give the box's largest size in dp: toDp(px) = px / density.
package unnamed

import androidx.compose.ui.unit.Density

class MeasureScope2(@JvmField val scope: Density) {
    fun toDp(px: Int): Float = px / scope.density

    override fun equals(other: Any?): Boolean = other is MeasureScope2 && other.scope == scope
    override fun hashCode(): Int = scope.hashCode()
    override fun toString(): String = "MeasureScope2(density=${scope.density}, fontScale=${scope.fontScale})"
}
