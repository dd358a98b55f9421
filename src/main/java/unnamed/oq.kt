package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import org.json.JSONObject

/**
 * Short text contents of the new-drawing dialog (NewDrawingUi), by kind: 19 the paper drawer's header
 * (the copy's "paper" title), 21 the memory line of the page caption that the memory tooltip wraps (the
 * page's "memory"), 23 the name field's placeholder (the drawing's default name, the section's "name").
 */
class oq(private val kind: Int, private val json: JSONObject) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    private val content: @Composable () -> Unit = {
        when (kind) {
            19 -> Text(json.getString("paper"), Modifier.testTag("new-drawing-paper-title"), style = MaterialTheme.typography.titleMedium)
            21 -> Text(json.getString("memory"), Modifier.testTag("new-drawing-memory"), style = MaterialTheme.typography.bodySmall)
            23 -> Text(json.getString("name"))
            else -> throw IllegalStateException("oq kind $kind")
        }
    }
}
