package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import org.json.JSONObject

/**
 * The header of the new-drawing presets browser (NewDrawingUi.browserPanelList, kind 11): the copy's
 * "presets" title and a button with the copy's "close" that closes the drawer (PresetDrawerCommand 0,
 * close_drawer). The section is not read.
 */
class t8(
    @Suppress("unused") private val section: JSONObject,
    private val copy: JSONObject,
    private val controller: Analytics,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    private val content: @Composable () -> Unit = {
        check(kind == 11) { "t8 kind $kind" }
        val close = remember(controller) { PresetDrawerCommand(controller, 0) }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(copy.getString("presets"), Modifier.weight(1f).testTag("new-drawing-presets-title"),
                style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { close.invoke() }, modifier = Modifier.testTag("new-drawing-presets-close")) {
                Text(copy.getString("close"))
            }
        }
    }
}
