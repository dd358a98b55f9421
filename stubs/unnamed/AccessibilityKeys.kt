// Hand-on holder: the invented holder name AccessibilityKeys hands on to Compose UI's semantics keys that
// the autofill structure reads: the role, and the actions that make a node clickable, long-clickable,
// focusable (request focus) and editable (set text).
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object AccessibilityKeys {
    @JvmField val ROLE: SemanticsPropertyKey<*> = SemanticsProperties.Role
    @JvmField val CLICK: SemanticsPropertyKey<*> = SemanticsActions.OnClick
    @JvmField val LONG_CLICK: SemanticsPropertyKey<*> = SemanticsActions.OnLongClick
    @JvmField val FOCUSABLE: SemanticsPropertyKey<*> = SemanticsActions.RequestFocus
    @JvmField val EDITABLE: SemanticsPropertyKey<*> = SemanticsActions.SetText
}
