// Hand-on to Compose foundation's clickable modifier under the holder name the colour format row calls
// (mask bits as UiModifierDefaults reads them).
package unnamed

import androidx.compose.ui.Modifier

object ComposeParts {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
}
