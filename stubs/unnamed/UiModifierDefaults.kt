// Shared part of the hand-ons to Compose's clickable, selectable and toggleable modifiers (ClickModifier,
// ClickModifiers, Clickables, SelectionModifiers, SelectableModifiers, DrawModifiers, ModifierFactory, ...):
// the files call them with a mask whose bits 1, 2 and 4 leave the first three arguments at their
// defaults. A role the files box as SemanticRole (Java can't make Compose's Role) becomes the real Role.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

internal object UiModifierDefaults {
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else SemanticRole.of(role),
        ) { onClick() }

    fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.selectable(
            selected = selected,
            enabled = if (mask and 2 != 0) true else enabled,
            role = if (mask and 4 != 0) null else SemanticRole.of(role),
        ) { onClick() }

    fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?, onValueChange: Function1<Boolean, *>, mask: Int): Modifier =
        modifier.toggleable(
            value = value,
            enabled = if (mask and 2 != 0) true else enabled,
            role = if (mask and 4 != 0) null else SemanticRole.of(role),
        ) { onValueChange(it) }
}
