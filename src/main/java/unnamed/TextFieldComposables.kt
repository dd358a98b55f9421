@file:JvmName("TextFieldComposables")

package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.runtime.currentComposer

/**
 * Compose's BasicTextField for the app's text field value (unnamed.TextFieldValue: text, selection
 * packed start << 32 | end) and text style, as the switcher's name field calls it: the value shown
 * and edited, each edit handed to onValueChange as an app value; the keyboard options (TextFieldStyle) and
 * Compose's IME actions, single line, the cursor brush and the decoration box (a function of the
 * inner text field). readOnly keeps the text from being edited; maxLines and minLines of 0 (or less)
 * take their defaults.
 */
@Composable
fun basicTextField(
    value: TextFieldValue,
    onValueChange: Callback1<Any?, Any?>,
    modifier: Modifier?,
    readOnly: Boolean,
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
    val shown = remember { ShownText() }
    BasicTextField(
        value = androidx.compose.ui.text.input.TextFieldValue(
            value.text.text,
            TextRange((value.selection shr 32).toInt(), value.selection.toInt()),
        ),
        onValueChange = { edited ->
            shown.value = edited
            val selection = (edited.selection.start.toLong() shl 32) or (edited.selection.end.toLong() and 0xffffffffL)
            onValueChange.invoke(TextFieldValue(ma(edited.text), selection, null))
        },
        modifier = (modifier ?: Modifier).processTextItems(shown, readOnly),
        readOnly = readOnly,
        textStyle = composeStyle,
        keyboardOptions = if (keyboard == null) KeyboardOptions.Default else KeyboardOptions(
            keyboardType = keyboardTypeOf(keyboard.keyboardType),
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
