// Stand-in holder: the short holder name a4 hands on to Compose's clickable (AnimationMathLibrary.l0), as a number
// field's text row takes its click: modifier, enabled, onClickLabel, role, onClick, default mask; and to its
// combinedClickable (AnimationMathLibrary.createButton), as the layer list row takes its long press and click.
package unnamed

import androidx.compose.ui.Modifier

object a4 {
    @JvmStatic fun l0(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        AnimationMathLibrary.l0(modifier, enabled, onClickLabel, role, onClick, mask)

    /** combinedClickable(enabled, onClickLabel, role, onLongClick, onDoubleClick, onClick); bit i of mask defaults argument i. */
    @JvmStatic fun n0(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onLongClick: Function0<*>?,
                      onDoubleClick: Function0<*>?, onClick: Function0<*>, mask: Int): Modifier =
        AnimationMathLibrary.createButton(modifier, enabled, onClickLabel, role, onLongClick, onDoubleClick, onClick, mask)
}
