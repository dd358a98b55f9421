package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject

/**
 * The new-drawing size section's body (NewDrawingUi.dimensionsGroup, inside its box's constraints): the
 * width and height number fields (the form's values, checked by the numeric control; a new value goes to
 * the engine as width / height, PropertyWriter 0 / 2) with the link toggle between them (linked, which
 * keeps the proportions, PropertyWriter 1). The section and setup are not read.
 */
class jb1(
    private val numeric: JSONObject,
    private val controller: Analytics,
    private val values: JSONArray,
    private val copy: JSONObject,
    private val linked: Boolean,
    @Suppress("unused") private val section: JSONObject,
    private val colors: ColorTheme,
    @Suppress("unused") private val setup: JSONObject,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The composable lambda as the Compose compiler holds it (a cast to Function3 fails Kotlin's arity check).
        (content as Any as ComposableLambda).invoke(scope, composer, 1)
    }

    private val content: @Composable (Any?) -> Unit = { scope ->
        // The box's width as the app's BoxWithConstraints (CanvasHelpers.renderPanel) hands its scope, or Compose's.
        val maxWidth = if (scope is BoxWithConstraintsScopeImpl) scope.maxWidth.dp else (scope as BoxWithConstraintsScope).maxWidth
        val onWidth = remember(controller) { PropertyWriter(controller, 0) }
        val onLink = remember(controller) { PropertyWriter(controller, 1) }
        val onHeight = remember(controller) { PropertyWriter(controller, 2) }
        val gap = if (maxWidth < 280.dp) 4.dp else 8.dp
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(gap)) {
            NewDrawingUi.numberField(controller, values.getDouble(0), numeric, copy.optString("width"), null, null,
                "new-drawing-width", Modifier.weight(1f), 0f, true, null, onWidth, currentComposer, 0, 0, 0x700)
            TextButton(onClick = { onLink.transform(!linked) }, modifier = Modifier.testTag("new-drawing-linked")) {
                Text(if (linked) "\u26d3" else "\u2013", color = Color(if (linked) colors.text.toULong() else colors.textMuted.toULong()))
            }
            NewDrawingUi.numberField(controller, values.getDouble(1), numeric, copy.optString("height"), null, null,
                "new-drawing-height", Modifier.weight(1f), 0f, true, null, onHeight, currentComposer, 0, 0, 0x700)
        }
    }
}
