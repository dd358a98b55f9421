// Hand-on to Compose UI's semantics and clearAndSetSemantics modifiers (through SemanticsModifiers) under the
// holder name the files call as `Semantics`.
package unnamed

import androidx.compose.ui.Modifier

object Semantics {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        SemanticsModifiers.semantics(modifier, mergeDescendants, properties)
    @JvmStatic fun semantics(modifier: Modifier, properties: Function1<*, *>): Modifier =
        SemanticsModifiers.semantics(modifier, properties)
    @JvmStatic fun clearAndSetSemantics(modifier: Modifier, properties: Function1<*, *>): Modifier =
        SemanticsModifiers.clearAndSetSemantics(modifier, properties)
}
