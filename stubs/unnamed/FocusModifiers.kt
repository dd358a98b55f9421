// Hand-on to Compose UI's focusRequester and onFocusChanged modifiers under the holder name some files
// call them through. The requester comes in as the FocusRequester the caller remembered (or a holder of one,
// Animations and its subclasses such as Requester), the callback as
// a function of the FocusState.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

object FocusModifiers {
    @JvmStatic fun focusRequester(modifier: Modifier, requester: Any?): Modifier =
        modifier.focusRequester((requester as? Animations)?.requester ?: requester as FocusRequester)

    @JvmStatic fun onFocusChanged(modifier: Modifier, onFocusChanged: Any?): Modifier {
        val callback = onFocusChanged as (FocusState) -> Any?
        return modifier.onFocusChanged { callback(it) }
    }
}
