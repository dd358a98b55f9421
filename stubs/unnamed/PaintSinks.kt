// Hand-on holder: the invented holder name PaintSinks hands on to Compose UI's semantics setters that the
// option rows and tabs use: the label is the node's content description, and an option is selected when
// it is the current one (setFlag and setSelected both set selected).
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

object PaintSinks {
    @JvmStatic fun setFlag(receiver: SemanticsPropertyReceiver, flag: Boolean) {
        receiver.selected = flag
    }

    @JvmStatic fun setLabel(receiver: SemanticsPropertyReceiver, label: String) {
        receiver.contentDescription = label
    }

    @JvmStatic fun setSelected(receiver: SemanticsPropertyReceiver, selected: Boolean) {
        receiver.selected = selected
    }
}
