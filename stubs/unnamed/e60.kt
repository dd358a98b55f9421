// Hand-on: Compose's standard easing (FastOutSlowInEasing) under the short holder name e60 (field a)
// that the animation code reads it from.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object e60 {
    @JvmField val a: Easing = FastOutSlowInEasing
}
