// Hand-on to Compose UI's FocusRequester.requestFocus in the static form that the compiled pointer
// bodies call it by (FocusTarget.requestFocus(target), PointerDragCoroutine).
package unnamed

import androidx.compose.ui.focus.FocusRequester

/** Moves the focus to the node that target is attached to. */
fun FocusRequester.Companion.requestFocus(target: FocusRequester) {
    target.requestFocus()
}
