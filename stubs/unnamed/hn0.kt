// Hand-ons under the short holder name `hn0` that list rows and boxes call: onGloballyPositioned (the
// coordinates as the other holders hand them, through DrawScope2), bringIntoViewRequester with the kf
// stand-in, focusRequester and width(IntrinsicSize).
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

object hn0 {
    /** onGloballyPositioned */
    @JvmStatic fun i0(modifier: Modifier, onPositioned: Function1<LayoutCoordinates, *>): Modifier =
        ComposablesLibrary.onPositioned(modifier, onPositioned)

    /** bringIntoViewRequester(requester) */
    @JvmStatic fun N(modifier: Modifier, requester: kf): Modifier = modifier.bringIntoViewRequester(requester.requester)

    /** focusRequester(requester): the floating panel takes the focus its dialog asks for (PanelContent). */
    @JvmStatic fun b0(modifier: Modifier, requester: xd0): Modifier = modifier.focusRequester(requester.requester)

    /** width(IntrinsicSize): the size as an unboxed enum id (1 Min, 2 Max), as the floating panel passes it. */
    @JvmStatic fun z0(modifier: Modifier, intrinsicSize: Int): Modifier =
        modifier.width(if (intrinsicSize == 1) IntrinsicSize.Min else IntrinsicSize.Max)
}
