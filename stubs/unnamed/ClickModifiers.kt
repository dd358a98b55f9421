// Hand-on to Compose's clickable modifier under the name the files call through `ClickModifiers` (see UiModifierDefaults
// for the mask). The app's own members of ClickModifiers are not here.
package unnamed

import androidx.compose.ui.Modifier

object ClickModifiers {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
}
