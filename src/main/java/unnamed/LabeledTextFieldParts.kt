// The labelled text field's autofocus effect and decoration (PanelComposables.renderLabeledTextField).
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The autofocus effect (LaunchedEffect keyed on the delay): with autoFocus, after focusDelay ms the
 * whole text is selected and the field takes the focus; without it, nothing happens.
 */
class TextEffectLambda(
    @JvmField val autoFocus: Boolean,
    @JvmField val text: String,
    @JvmField val focusDelay: Long,
    @JvmField val value: MutableState<Any?>,
    @JvmField val requester: FocusRequester,
    @JvmField val continuation: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (autoFocus) {
            (scope as CoroutineScope).launch {
                delay(focusDelay)
                value.value = TextFieldValue(TextRanges.textRange(0, text.length), 4, text)
                requester.requestFocus()
            }
        }
        return Unit
    }
}

/**
 * The decoration around the inner field: the leading icon, then the field (with the placeholder
 * under it, in the faint text colour, while the text is empty), then the trailing icon, in a row
 * centred vertically.
 */
class TextFieldDecoration(
    @JvmField val leadingIcon: ContentSlot?,
    @JvmField val trailingIcon: ContentSlot?,
    @JvmField val style: TextStyle?,
    @JvmField val colors: ThemeColors,
    @JvmField val value: MutableState<Any?>,
    @JvmField val placeholder: ContentSlot?,
    @JvmField val kind: Byte,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(inner: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val field = inner as Function2<Composer, Int, Any?>
        val body: @Composable () -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                leadingIcon?.content(androidx.compose.runtime.currentComposer, 0)
                Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    if (placeholder != null && (value.value as TextFieldValue).content.text.isEmpty()) {
                        val base = style?.let { TextStyleBridge.toCompose(it) } ?: ComposeTextStyle.Default
                        CompositionLocalProvider(LocalTextStyle provides base.copy(color = Color(colors.faintText.toULong()))) {
                            placeholder.content(androidx.compose.runtime.currentComposer, 0)
                        }
                    }
                    field.invoke(androidx.compose.runtime.currentComposer, 0)
                }
                trailingIcon?.content(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
