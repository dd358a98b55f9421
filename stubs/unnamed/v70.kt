// Stand-in for material3's elevation animation specs (its ElevationDefaults, internal to the library)
// under the short name v70: a is the spec back to rest after an interaction, b the spec towards an
// interaction's elevation, c the spec back to rest after a hover.
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.AnimationSpec

object v70 {
    private val outgoingEasing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f)

    @JvmField val a: AnimationSpec<Any?> = tween(durationMillis = 150, easing = outgoingEasing)

    @JvmField val b: AnimationSpec<Any?> = tween(durationMillis = 120, easing = FastOutSlowInEasing)

    @JvmField val c: AnimationSpec<Any?> = tween(durationMillis = 120, easing = outgoingEasing)
}
