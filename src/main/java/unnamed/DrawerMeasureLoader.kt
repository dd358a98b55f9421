/*
 * Asks the canvas host to measure the drawer for this column, sending every current tile. When the
 * reply holds a "measure" object, it stores the per-panel toolbar layouts and the whole reply,
 * then marks this panel active. It runs as a coroutine body, and invoke delegates to run. Nothing
 * is sent when config is null or when this panel is already visible and active.
 */
package unnamed

import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

internal class DrawerMeasureLoader(
    private val config: JSONObject?,
    private val settings: ColumnLayoutState,
    private val panelId: String,
    private val host: CanvasHost,
    private val column: Int?,
    private val tileSet: CanvasState,
    private val activePanel: MutableState<String?>,
    private val toolbarLayouts: MutableState<Map<String, JSONObject>>,
    private val measureResult: MutableState<JSONObject?>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form CanvasComposeUtils.renderPanelLayout builds as the drawer layout's launched effect (keyed on
     * the layout's signatures): the completion slot of the compiled lambda last.
     */
    constructor(
        config: JSONObject?, settings: ColumnLayoutState, panelId: String, host: CanvasHost, column: Int?, tileSet: CanvasState,
        activePanel: MutableState<String?>, toolbarLayouts: MutableState<Map<String, JSONObject>>, measureResult: MutableState<JSONObject?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(config, settings, panelId, host, column, tileSet, activePanel, toolbarLayouts, measureResult)

    /**
     * The scope is not used, and the whole job is run's single request.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (config == null) return
        // A panel that is already shown and active is not measured again, so an effect that reruns
        // with the same state sends no request.
        if (settings.isVisible() && activePanel.value == panelId) return

        // The tiles go out in the iteration order of the map's values.
        val tiles = JSONArray(tileSet.tiles.values.toList())
        val request = JsonBuilder.build("type" to "drawer_measure", "column" to column, "tiles" to tiles)

        // A null reply, or a reply without "measure", leaves all three states as they were.
        ScopeUtils.request(host, request)?.let { response ->
            response.optJSONObject("measure")?.let {
                // Each "toolbars" entry must be an object with a "panel" string and a "layout"
                // object, because getString and getJSONObject throw otherwise. With a duplicate
                // panel, associate keeps the last entry.
                toolbarLayouts.value = JsonBuilder.list(JsonBuilder.array("toolbars", response))
                    .associate { item -> (item as JSONObject).getString("panel") to item.getJSONObject("layout") }
                measureResult.value = response
                // The panel is marked active only after the layouts and the result are stored, so
                // readers keyed on activePanel see data that is already filled in.
                activePanel.value = panelId
            }
        }
    }
}
