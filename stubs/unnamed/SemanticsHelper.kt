// Hand-on holder: the invented holder name SemanticsHelper hands on to Compose UI's semantics setters:
// a label is the node's content description, a title its pane title.
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle

object SemanticsHelper {
    @JvmStatic fun setLabel(receiver: SemanticsPropertyReceiver, label: String) {
        receiver.contentDescription = label
    }

    @JvmStatic fun setTitle(receiver: SemanticsPropertyReceiver, title: String) {
        receiver.paneTitle = title
    }
}
