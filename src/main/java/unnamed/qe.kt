@file:JvmName("qe")

package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * Compose's BasicTextField for the app's other text field value (ai2: text, selection packed
 * start << 32 | end, composition) and text style, as the new-drawing number field calls it: the
 * value shown and edited, each edit handed to onValueChange as an ai2; enabled, the keyboard
 * options (TextFieldStyle) and Compose's IME actions, single line, the cursor brush (ib2) and the decoration
 * box (a function of the inner text field). maxLines and minLines of 0 (or less) take their defaults.
 */
@Composable
fun a(
    value: ai2,
    onValueChange: Function1<Any?, Any?>,
    modifier: Modifier?,
    enabled: Boolean,
    style: TextStyle?,
    keyboard: TextFieldStyle?,
    actions: KeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: Any? = null,
    onTextLayout: Any?,
    cursorBrush: CursorBrush?,
    decorationBox: Any?,
) {
    val composeStyle = style?.let {
        val base = TextStyleBridge.toCompose(it)
        val color = it.getColor()
        if (Color(color.toULong()).isSpecified) base.copy(color = Color(color.toULong())) else base
    } ?: androidx.compose.ui.text.TextStyle.Default
    @Suppress("UNCHECKED_CAST")
    val decoration = decorationBox as (Function3<Any?, Any?, Any?, Any?>)?
    val composition = value.c
    val shown = remember { ShownText() }
    BasicTextField(
        value = androidx.compose.ui.text.input.TextFieldValue(
            value.a.f,
            TextRange((value.b shr 32).toInt(), value.b.toInt()),
            composition?.let { TextRange((it.packed shr 32).toInt(), it.packed.toInt()) },
        ),
        onValueChange = { edited ->
            shown.value = edited
            val selection = (edited.selection.start.toLong() shl 32) or (edited.selection.end.toLong() and 0xffffffffL)
            val editing = edited.composition?.let {
                RangeValue((it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL))
            }
            onValueChange.invoke(ai2(ma(edited.text), selection, editing))
        },
        modifier = (modifier ?: Modifier).processTextItems(shown, !enabled),
        enabled = enabled,
        textStyle = composeStyle,
        keyboardOptions = if (keyboard == null) KeyboardOptions.Default else KeyboardOptions(
            keyboardType = if (keyboard.keyboardType == 0) KeyboardType.Unspecified else keyboardTypeOf(keyboard.keyboardType),
            imeAction = if (keyboard.imeAction == 7) ImeAction.Done else ImeAction.Default,
        ),
        keyboardActions = actions ?: KeyboardActions.Default,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
        minLines = if (minLines > 0) minLines else 1,
        cursorBrush = SolidColor(if (cursorBrush != null) Color(cursorBrush.color.toULong()) else Color.Black),
        decorationBox = { inner -> if (decoration != null) decoration.invoke(inner, currentComposer, 6) else inner() },
    )
}

/** Compose's keyboard type for its int value (1 Text ... 9 Decimal). */
internal fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}
