// Compose's Density under the short name the files type it by, with A(dp) = toPx (a Dp in pixels), and a hand-on
// for a density read from LocalDensity (vx.h), whose value is Compose's own Density: a30.toPx(density, dp), and
// a30.roundToPx(density, dp) for a measure scope's roundToPx.
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface a30 : Density {
    /** dp in pixels. */
    fun A(dp: Float): Float = Dp(dp).toPx()

    companion object {
        /** dp in pixels at the given density (any Compose Density). */
        @JvmStatic fun toPx(density: Any?, dp: Float): Float = with(density as Density) { Dp(dp).toPx() }

        /** dp rounded to whole pixels at the given density (Density.roundToPx, whose JVM name Java can't call). */
        @JvmStatic fun roundToPx(density: Any?, dp: Float): Int = with(density as Density) { Dp(dp).roundToPx() }
    }
}
