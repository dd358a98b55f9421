// Hand-ons under the short holder name `hn0` that list rows and boxes call: onGloballyPositioned (the
// coordinates as the other holders hand them, through DrawScope2), bringIntoViewRequester with the kf
// stand-in, and Modifier.then.
package unnamed

import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

object hn0 {
    /** onGloballyPositioned */
    @JvmStatic fun i0(modifier: Modifier, onPositioned: Function1<LayoutCoordinates, *>): Modifier =
        ComposablesLibrary.onPositioned(modifier, onPositioned)

    /** bringIntoViewRequester(requester) */
    @JvmStatic fun N(modifier: Modifier, requester: kf): Modifier = modifier.bringIntoViewRequester(requester.requester)

    /** modifier.then(other) */
    @JvmStatic fun b0(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
}
