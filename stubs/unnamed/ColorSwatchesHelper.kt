// Hand-on to Compose's Modifier.toggleable under the holder name EditorUtils.SectionLabel calls.
package unnamed

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier

object ColorSwatchesHelper {
    /**
     * Modifier.toggleable(value, enabled, role, onValueChange) in the Java form with its default mask
     * (bit 2 leaves enabled at true, bit 4 leaves the role out); the role comes boxed (SemanticRole).
     */
    @JvmStatic fun y(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?, onValueChange: Function1<*, *>, mask: Int): Modifier =
        modifier.toggleable(value, if (mask and 2 != 0) true else enabled, if (mask and 4 != 0) null else SemanticRole.of(role)) {
            @Suppress("UNCHECKED_CAST")
            (onValueChange as Function1<Boolean, Any?>).invoke(it)
        }
}
