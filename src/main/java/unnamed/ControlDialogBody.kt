@file:JvmName("ControlDialogBody")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import art.capycanvas.CanvasHost
import org.json.JSONObject

/** A listener of the control column's sizes that a dialog, sized by its own content, leaves unused. */
private object UnusedSizeListener : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? = Unit
}

/**
 * The brush control dialog's body (NativeCopyBarLambda 15 lays it out in its column): the control that the engine's state names in
 * "customization" ("control") in the control panel's column (ControlPanelContent, variant 1) across the
 * dialog's width, with the engine state and the tool panel replies the state holds; a colour wheel gets
 * no layout of its own, so that it asks the engine for one that fits (colorPanel).
 */
@Composable
fun controlDialogBody(host: CanvasHost) {
    val state = host.getModel()?.optJSONObject("state") ?: return
    val control = state.optJSONObject("customization")?.optString("control")
    if (control.isNullOrEmpty() || control == "null") return
    val density = androidx.compose.ui.platform.LocalDensity.current.density
    BoxWithConstraints(Modifier.fillMaxWidth().testTag("control-dialog-$control")) {
        val width = maxWidth.value
        val content = remember(state.toString(), control, density) {
            ControlPanelContent(
                state, arrayListOf(JSONObject().put("control", control)), UnusedSizeListener, density, false,
                UnusedSizeListener, host, state.optJSONObject("tool_panels"), null,
                UnusedSizeListener, 1.toByte(),
            )
        }
        content.invoke(Dp(width), currentComposer, 0)
    }
}
