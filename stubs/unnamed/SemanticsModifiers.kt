// Hand-on to Compose UI's semantics and clearAndSetSemantics modifiers under the names the files call
// through `SemanticsModifiers`; the properties block is the Function1 the callers hand in.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics

object SemanticsModifiers {
    @Suppress("UNCHECKED_CAST")
    private fun block(properties: Function1<*, *>): SemanticsPropertyReceiver.() -> Unit =
        { (properties as Function1<SemanticsPropertyReceiver, Any?>)(this) }

    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, block(properties))
    @JvmStatic fun apply(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, block(properties))
    @JvmStatic fun semantics(modifier: Modifier, properties: Function1<*, *>): Modifier = modifier.semantics(false, block(properties))
    @JvmStatic fun withSemantics(modifier: Modifier, properties: Function1<*, *>): Modifier = modifier.semantics(false, block(properties))
    @JvmStatic fun plainSemantics(modifier: Modifier, properties: Function1<*, *>): Modifier = modifier.semantics(false, block(properties))
    @JvmStatic fun clearAndSetSemantics(modifier: Modifier, properties: Function1<*, *>): Modifier =
        modifier.clearAndSetSemantics(block(properties))
}
