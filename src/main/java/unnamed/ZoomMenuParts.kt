// The zoom menu's button grids and button bar (ZoomRotationControls), whose bodies the first commit does
// not hold: each engine entry of the menu's sections is shown as EngineEntries shows engine UI (its text, a
// tap on an entry with an "action" hands that action to the engine), under the holder names the Java
// composable calls.
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import art.capycanvas.CanvasHost
import org.json.JSONArray
import org.json.JSONObject

/** One engine UI object for an entry of a section list: an object as it is, a list as its items. */
private fun sectionUi(section: Any?): JSONObject? = when (section) {
    is JSONObject -> section
    is JSONArray -> JSONObject().put("items", section)
    else -> null
}

object ButtonGrids {
    /**
     * The sections of the zoom menu, one under the other: each entry's action goes to the engine, then
     * onChange runs (the menu's own reaction to a choice). The last three parameters are unused.
     */
    @JvmStatic
    @Composable
    fun buttonGrid(host: CanvasHost, sections: JSONArray, onChange: Action<*>?, extra: Any? = null, tag: Any? = null, style: Any? = null) {
        for (i in 0 until sections.length()) {
            val ui = sectionUi(sections.opt(i)) ?: continue
            EngineEntries(ui, Modifier.fillMaxWidth(), false) { action ->
                host.sendCanvasCommand(action)
                onChange?.run()
            }
        }
    }
}

object ButtonBars {
    /** The buttons in one row, tagged with the prefix (zoom-bar): each entry's action goes to the engine. */
    @JvmStatic
    @Composable
    fun buttonBar(host: CanvasHost, buttons: List<*>, tag: String = "") {
        val ui = JSONObject().put("buttons", JSONArray(buttons))
        EngineEntries(ui, Modifier.fillMaxWidth().testTag("$tag-bar"), true) { host.sendCanvasCommand(it) }
    }
}
