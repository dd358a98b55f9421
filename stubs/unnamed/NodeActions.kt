// Hand-on holder: the invented holder name NodeActions hands on to Compose UI's semantics action keys
// that the content translation callbacks read: clear and show the text substitution.
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

object NodeActions {
    @JvmField val CLEAR_SUBSTITUTION: SemanticsPropertyKey<*> = SemanticsActions.ClearTextSubstitution
    @JvmField val SHOW_SUBSTITUTION: SemanticsPropertyKey<*> = SemanticsActions.ShowTextSubstitution
}
