package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import art.capycanvas.Native
import java.util.Locale
import org.json.JSONObject

/** The engine number service's answer for value under control, with operation applied when given. */
private fun numberAnswer(control: JSONObject?, value: Float, operation: JSONObject?): JSONObject {
    val request = JSONObject().put("control", control ?: JSONObject()).put("value", value.toDouble())
    if (operation != null) request.put("operation", operation)
    return JSONObject(Native.number(request.toString(), Locale.getDefault().toLanguageTag()))
}

/**
 * The app's number field: the label and the value as the engine's number service shows it under its
 * numeric control (unit included), both in the content colour. A typed value or expression is committed
 * on Done through the same service ({"type": "expression"}), which keeps it in the control's range;
 * onValueChange gets the new value when it differs.
 */
@Composable
fun NumberField(
    label: String,
    value: Float,
    control: JSONObject?,
    modifier: Modifier,
    enabled: Boolean,
    tag: String?,
    onValueChange: (Any?) -> Any?,
) {
    var text by remember(value, control?.toString()) { mutableStateOf(numberAnswer(control, value, null).optString("text")) }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        BasicTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.width(72.dp).testTag(tag ?: label),
            enabled = enabled,
            textStyle = TextStyle(color = LocalContentColor.current),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                val answer = numberAnswer(control, value, JSONObject().put("type", "expression").put("text", text))
                text = answer.optString("text")
                val next = answer.getDouble("value").toFloat()
                if (next != value) onValueChange(next)
            }),
            cursorBrush = SolidColor(LocalContentColor.current),
        )
    }
}
