// Hand-on to Compose's semantics content description under the holder name `AccessibilityExtInternals`:
// the description of a node is read from the given key of the engine's JSON.
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import org.json.JSONObject

object AccessibilityExtInternals {
    /** semantics { contentDescription = json.getString(key) } on target (receiver is the same scope, checked non-null). */
    @JvmStatic fun putJsonString(receiver: SemanticsPropertyReceiver, json: JSONObject, key: String, target: SemanticsPropertyReceiver) {
        target.contentDescription = json.getString(key)
    }
}
