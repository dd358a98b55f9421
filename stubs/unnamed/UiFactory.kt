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
     * material3 AlertDialog as the proof section shows its profile dialog: dismissed by onDismissRequest, with the
     * title, the text and then the body (the dialog's own buttons) in its text slot; icon, buttons, shape,
     * colours and properties are not taken (their parameters are left null or 0).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun alertDialog(
        onDismissRequest: Function0<*>, title: Any?, modifier: Modifier?, icon: Any?, text: Any?, body: Any?, shape: Any?,
        containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?,
    ) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismissRequest.invoke() },
            confirmButton = {},
            modifier = modifier ?: Modifier,
            title = (title as (@Composable () -> Unit)?),
            text = {
                androidx.compose.foundation.layout.Column {
                    (text as (@Composable () -> Unit)?)?.invoke()
                    (body as (@Composable () -> Unit)?)?.invoke()
                }
            },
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
