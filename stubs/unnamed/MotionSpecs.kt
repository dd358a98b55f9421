// Hand-on to Compose animation's tween: create(durationMillis, defaults mask, easing) is the compiled
// default-argument form (mask bit 2: delayMillis left at its default 0); EASING is tween's default
// easing, FastOutSlowInEasing.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object MotionSpecs {
    @JvmField val EASING: Easing = FastOutSlowInEasing

    @JvmStatic fun create(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<Float> =
        tween(durationMillis, 0, easing)
}
