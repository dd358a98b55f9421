// Stand-in holder: the short holder name a4 hands on to Compose's clickable (AnimationMathLibrary.l0), as a number
// field's text row takes its click: modifier, enabled, onClickLabel, role, onClick, default mask.
package unnamed

import androidx.compose.ui.Modifier

object a4 {
    @JvmStatic fun l0(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        AnimationMathLibrary.l0(modifier, enabled, onClickLabel, role, onClick, mask)
}
