// Hand-on to Compose's selectable modifier under the name the files call through `SelectionModifiers` (see
// UiModifierDefaults for the mask).
package unnamed

import androidx.compose.ui.Modifier

object SelectionModifiers {
    @JvmStatic fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        UiModifierDefaults.selectable(modifier, selected, enabled, role, onClick, mask)
}
