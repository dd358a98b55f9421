// Hand-on to Compose foundation's Modifier.offset(x, y) in dp under the short holder name the files call
// (CanvasComposeUtils.parseBoundsModifier places a panel part at its x, y), and Modifier.alpha (Q: the layer
// list row's thumbnail drawn faded); w and m are the runtime's SideEffect and LaunchedEffect(key), as yt0 hands them on.
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

object kx {
    @JvmStatic fun o0(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

    @JvmStatic fun Q(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic fun w(effect: Function0<Any?>, composer: Composer) = yt0.p(effect, composer)

    @JvmStatic fun m(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) = yt0.k(block, composer, key)
}
