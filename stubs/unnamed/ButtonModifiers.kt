// Hand-on to Compose UI's Modifier.focusRequester under the holder name the command search calls it by
// (ButtonModifiers.attach(modifier, requester holder), CommandSearchContent): the field takes focus when
// the holder's requester asks for it.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

object ButtonModifiers {
    @JvmStatic fun attach(modifier: Modifier, handle: xd0): Modifier = modifier.focusRequester(handle.requester)
}
