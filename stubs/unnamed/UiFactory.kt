// Hand-on to Compose's onGloballyPositioned and combinedClickable modifiers and material3's AlertDialog under the
// holder name the switcher composables call (UiFactory).
package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.Role

object UiFactory {
    /**
     * material3 AlertDialog in the compiled form the first commit calls it by: its 14 values less icon and
     * tonalElevation (the defaults masks, 16284 and 16276, always set bits 4 and 12), in the library's order
     * (javap): onDismissRequest, confirmButton, modifier, dismissButton, title, text, then shape, the four colours
     * and properties, which are not taken (every call leaves them null or 0 with their default bits set).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: Any?,
    ) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismissRequest.invoke() },
            confirmButton = (confirmButton as @Composable () -> Unit),
            modifier = modifier ?: Modifier,
            dismissButton = (dismissButton as (@Composable () -> Unit)?),
            title = (title as (@Composable () -> Unit)?),
            text = (text as (@Composable () -> Unit)?),
        )
    }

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
