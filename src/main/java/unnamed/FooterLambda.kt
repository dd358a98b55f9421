package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/**
 * The save footer of the new-drawing presets browser (the content PreferencePanelLambda variant 4 animates
 * in while the browser has a "save" object): the name of the preset being saved, sent as it is typed
 * (preset_name), with cancel (cancel_save) and save (save_preset) beside it. [saving] keeps the last save
 * object, so the footer keeps its text while it animates out; [focusManager] lets go of the name field's
 * focus when the footer is left by either button.
 */
class FooterLambda(
    private val texts: JSONObject,
    private val controller: Analytics,
    @Suppress("unused") private val section: JSONObject?,
    private val focusManager: FocusManager,
    private val saving: MutableState<*>,
) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, visible: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        composable<Function3<Boolean, Composer, Int, Unit>>(footer).invoke(visible == true, composer, 0)
    }

    private val footer: @Composable (Boolean) -> Unit = { visible -> if (visible) Footer() }

    @Composable
    private fun Footer() {
        val save = saving.value as? JSONObject ?: return
        val savedName = save.optString("name")
        var name by remember(savedName) { mutableStateOf(savedName) }
        val onName = remember(controller) { PropertyWriter(controller, 3.toByte()) }
        val onCancel = remember(controller, focusManager) { leaving(PresetDrawerCommand(controller, 2)) }
        val onSave = remember(controller, focusManager) { leaving(PresetDrawerCommand(controller, 3)) }
        Row(
            Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedTextField(
                value = name,
                onValueChange = {
                    name = it
                    onName.invoke(it)
                },
                modifier = Modifier.weight(1f).testTag("new-drawing-preset-name"),
                // The name in the content colour, as the browser's title (material3's default is its light scheme's).
                textStyle = LocalTextStyle.current.copy(color = LocalContentColor.current),
                singleLine = true,
                placeholder = { Text(texts.optString("preset_name")) },
            )
            Theme.actionButton(texts.getString("cancel"), "new-drawing-preset-cancel", false, false, onCancel, currentComposer, 48, 12)
            Theme.actionButton(texts.getString("save_preset"), "new-drawing-preset-save", true, name.isNotBlank(), onSave,
                currentComposer, 432, 0)
        }
    }

    /** The button's command, after the name field lets go of its focus. */
    private fun leaving(command: Action<*>): Action<Any?> = object : Action<Any?> {
        override fun invoke(): Any? {
            focusManager.clearFocus(false)
            return command.invoke()
        }
    }
}
