@file:JvmName("NativeTextFields")

package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * The decoration of a text field that adds nothing around it: the inner field alone (the default
 * content of PanelComposables.renderTextInput).
 */
@JvmField
val emptyContent: ContentSlot = ContentSlot(-1, false, { inner: Any?, composer: Composer, changed: Int ->
    @Suppress("UNCHECKED_CAST")
    (inner as Function2<Composer, Int, Any?>).invoke(composer, 0)
    Unit
})

private fun rangeOf(packed: Long) = TextRange((packed shr 32).toInt(), packed.toInt())

private fun packed(range: TextRange) = (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)

private fun imeAction(code: Int) = when (code) {
    0 -> ImeAction.None
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    1 -> ImeAction.Default
    else -> ImeAction.Unspecified
}

private fun capitalization(code: Int) = when (code) {
    0 -> KeyboardCapitalization.None
    1 -> KeyboardCapitalization.Characters
    2 -> KeyboardCapitalization.Words
    3 -> KeyboardCapitalization.Sentences
    else -> KeyboardCapitalization.Unspecified
}

/**
 * Compose's BasicTextField for the app's text field value, as the window-bound text input
 * (PanelComposables.renderTextInput) calls it: the value with its selection and composition, each
 * edit handed to onValueChange as an app value; enabled; the text style; the keyboard options
 * (TextFieldStyle) and the handlers of the six IME actions (TextCallbacks, each given an
 * ImeActionHandler whose default moves focus for Next/Previous); single line, max and min lines
 * (0 takes the default), the cursor colour and the decoration (a function of the inner field).
 */
@Composable
fun basicTextField(
    value: TextFieldValue,
    onValueChange: Function1<Any?, Any?>,
    modifier: Modifier?,
    enabled: Boolean,
    style: TextStyle?,
    keyboard: TextFieldStyle?,
    actions: TextCallbacks?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: Any?,
    onTextLayout: Any?,
    cursorBrush: SolidColor?,
    decorationBox: ContentSlot?,
) {
    val composeStyle = style?.let {
        val base = TextStyleBridge.toCompose(it)
        val color = it.getColor()
        if (Color(color.toULong()).isSpecified) base.copy(color = Color(color.toULong())) else base
    } ?: androidx.compose.ui.text.TextStyle.Default
    val focusManager = LocalFocusManager.current
    val handler = ImeActionHandler(null).also { it.focusManager = FocusController(focusManager) }
    fun run(callback: Transformer<*, *>?): (KeyboardActionScope.() -> Unit)? =
        callback?.let { { it.transform(handler) } }
    val keys = keyboard ?: TextFieldStyle.DEFAULT
    val handlers = actions ?: TextCallbacks.EMPTY
    val shown = remember { ShownText() }
    BasicTextField(
        value = androidx.compose.ui.text.input.TextFieldValue(
            androidx.compose.ui.text.AnnotatedString(value.text.text),
            rangeOf(value.selection),
            value.composition?.let { rangeOf(it.packedValue) },
        ),
        onValueChange = { edited ->
            shown.value = edited
            onValueChange.invoke(
                TextFieldValue(ma(edited.text), packed(edited.selection), edited.composition?.let { TextRange2(packed(it)) })
            )
        },
        modifier = (modifier ?: Modifier).processTextItems(shown, !enabled),
        enabled = enabled,
        textStyle = composeStyle,
        keyboardOptions = KeyboardOptions(
            capitalization = capitalization(keys.capitalization),
            autoCorrectEnabled = keys.autoCorrect,
            keyboardType = keyboardTypeOf(keys.keyboardType),
            imeAction = imeAction(keys.imeAction),
        ),
        keyboardActions = KeyboardActions(
            onDone = run(handlers.onDone),
            onGo = run(handlers.onGo),
            onNext = run(handlers.onNext),
            onPrevious = run(handlers.onPrevious),
            onSearch = run(handlers.onSearch),
            onSend = run(handlers.onSend),
        ),
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
        minLines = if (minLines > 0) minLines else 1,
        cursorBrush = androidx.compose.ui.graphics.SolidColor(if (cursorBrush != null) Color(cursorBrush.color.toULong()) else Color.Black),
        decorationBox = { inner ->
            @Suppress("UNCHECKED_CAST")
            if (decorationBox != null) composable<Function3<Any?, Composer, Int, Any?>>(decorationBox).invoke(inner, currentComposer, 6) else inner()
        },
    )
}
