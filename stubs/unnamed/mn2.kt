// Stand-in holder: Compose UI's Modifier.focusRequester under the short name mn2 that the new-drawing
// number field calls (NewDrawingUi); it hands on to FocusModifiers.focusRequester. The other members
// other files call on mn2 are not here.
package unnamed

import androidx.compose.ui.Modifier

object mn2 {
    @JvmStatic fun v(modifier: Modifier, requester: Any?): Modifier = FocusModifiers.focusRequester(modifier, requester)
}
