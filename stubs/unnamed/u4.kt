// Hand-on to Compose's clickable modifier under the short holder name the files call as u4.E
// (mask as in UiModifierDefaults: 1 enabled, 2 onClickLabel, 4 role take their defaults).
package unnamed

import androidx.compose.ui.Modifier

object u4 {
    @JvmStatic fun E(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
}
