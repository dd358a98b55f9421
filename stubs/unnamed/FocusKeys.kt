// Hand-on holder: the invented holder name FocusKeys hands on to Compose UI's semantics keys that the
// autofill structure and the scroll bounds read: the role (primary), and the click, long-click,
// request-focus, set-text and scroll-by actions.
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object FocusKeys {
    @JvmField val primary: SemanticsPropertyKey<*> = SemanticsProperties.Role
    @JvmField val onClick: SemanticsPropertyKey<*> = SemanticsActions.OnClick
    @JvmField val onLongClick: SemanticsPropertyKey<*> = SemanticsActions.OnLongClick
    @JvmField val requestFocus: SemanticsPropertyKey<*> = SemanticsActions.RequestFocus
    @JvmField val setText: SemanticsPropertyKey<*> = SemanticsActions.SetText
    @JvmField val scrollBy: SemanticsPropertyKey<*> = SemanticsActions.ScrollBy
}
