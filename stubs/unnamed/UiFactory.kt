// Hand-on to Compose's onGloballyPositioned and combinedClickable modifiers under the holder name
// the switcher composables call (UiFactory). alertDialog is not here.
package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.Role

object UiFactory {
    /** onGloballyPositioned */
    @JvmStatic fun onPositioned(modifier: Modifier, onPositioned: Function1<LayoutCoordinates, *>): Modifier =
        InputModifiers.onPositioned(modifier, onPositioned)

    /** combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onClick); null takes the default */
    @JvmStatic fun clickableWith(
        modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onLongClickLabel: String?,
        onLongClick: Function0<*>?, onClick: Function0<*>, mask: Int,
    ): Modifier = modifier.combinedClickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role as Role?,
        onLongClickLabel = onLongClickLabel,
        onLongClick = onLongClick?.let { { it.invoke(); Unit } },
        onClick = { onClick.invoke() },
    )
}
