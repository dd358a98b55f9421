// Hand-on holder: TextBinder is the semantics setter holder KeySemantics (which Keys extends) under another
// name, with the two setters it is called with beyond those: a click action (setListener, the action answers
// whether it ran) and the selected flag given as a ToggleableState.
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.state.ToggleableState

open class TextBinder : KeySemantics() {
    companion object {
        @JvmStatic fun setListener(r: SemanticsPropertyReceiver, action: Function0<*>) {
            r.onClick(null) { action.invoke() as Boolean }
        }

        @JvmStatic fun setSelected(r: SemanticsPropertyReceiver, state: ToggleableState) {
            r.selected = state == ToggleableState.On
        }
    }
}
