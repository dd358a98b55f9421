// Hand-on to Compose's semantics and clickable modifiers under the holder name the files call through
// `ClickableModifiers`: semantics and applyInteractionOption take (modifier, mergeDescendants, properties block),
// clickable takes the clickable$default form (see UiModifierDefaults for the mask).
package unnamed

import androidx.compose.ui.Modifier

object ClickableModifiers {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        SemanticsModifiers.semantics(modifier, mergeDescendants, properties)

    @JvmStatic fun applyInteractionOption(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        SemanticsModifiers.semantics(modifier, mergeDescendants, properties)

    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
}
