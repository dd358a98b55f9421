// Hand-on to Compose UI's semantics modifiers (SemanticsModifierKt) under the short name the files call:
// a = clearAndSetSemantics(modifier, properties), b = semantics(modifier, mergeDescendants, properties).
package unnamed

import androidx.compose.ui.Modifier

object i62 {
    @JvmStatic fun a(modifier: Modifier, properties: Function1<*, *>): Modifier =
        SemanticsModifiers.clearAndSetSemantics(modifier, properties)
    @JvmStatic fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        SemanticsModifiers.semantics(modifier, mergeDescendants, properties)
}
