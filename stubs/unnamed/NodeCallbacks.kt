// Hand-ons to Compose UI's modifier-node callbacks under the names the node classes implement:
// FocusEventHandler is FocusEventModifierNode with its onFocusEvent handed to updateFocus, and
// ContentPaddingProvider answers a pointer-input node's touch bounds expansion (left, top, right,
// bottom in pixels, packed 16 bits each).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl

interface FocusEventHandler : FocusEventModifierNode {
    fun updateFocus(state: FocusStateImpl)

    override fun onFocusEvent(focusState: FocusState) = updateFocus(focusState as FocusStateImpl)
}

interface ContentPaddingProvider {
    fun getContentPadding(): Long
}
