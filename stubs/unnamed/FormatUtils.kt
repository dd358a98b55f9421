// Hand-on to Compose's Modifier.clearAndSetSemantics under the holder name EditorUtils.SectionLabel calls.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics

object FormatUtils {
    /** Modifier.clearAndSetSemantics(properties): the node's own semantics replace its children's. */
    @JvmStatic fun a(modifier: Modifier, properties: Function1<*, *>): Modifier =
        modifier.clearAndSetSemantics {
            @Suppress("UNCHECKED_CAST")
            (properties as Function1<SemanticsPropertyReceiver, Any?>).invoke(this)
        }
}
