// Stand-in for Compose's FocusRequester under the name Requester (like Animations, which holds one because
// FocusRequester is final): requester goes to Modifier.focusRequester, requestFocus hands on.
package unnamed

class Requester : Animations() {
    fun requestFocus() = requester.requestFocus()
}
