// Stand-in holder: Compose's background modifier, tween spec and standard easing under the short name ul2
// that a layer row and the canvas session use: g(modifier, color, shape) is Modifier.background, A makes a
// tween of the given length (defaults mask: bit 1 the default 300 ms, bit 4 the default easing; no delay)
// and F is FastOutSlowInEasing. (ActionDispatcher5 also takes a frame waiter by this name: members a, s not here.)
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

open class ul2 {
    companion object {
        @JvmField val F: Easing = FastOutSlowInEasing

        @JvmStatic fun g(modifier: Modifier, color: Long, shape: Shape): Modifier = BackgroundModifier.g(modifier, color, shape)

        @JvmStatic fun <T> A(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<T> =
            tween(
                durationMillis = if (mask and 1 != 0) 300 else durationMillis,
                easing = if (mask and 4 != 0) FastOutSlowInEasing else easing,
            )
    }
}
