@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The launched effect of a drawer's panel layout (CanvasComposeUtils.renderPanelLayout, keyed on the
 * layout's signatures): it measures the drawer through the engine (DrawerMeasureLoader) with the values
 * it was made with, which fills the toolbar layouts, the measure result and the measured layout's
 * signature.
 */
class PanelSyncEffect(
    private val config: JSONObject?,
    private val settings: ColumnLayoutState,
    private val panelId: String,
    private val host: CanvasHost,
    private val column: Int?,
    private val tileSet: CanvasState,
    private val activePanel: MutableState<String?>,
    private val toolbarLayouts: MutableState<Map<String, JSONObject>>,
    private val measureResult: MutableState<JSONObject?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        DrawerMeasureLoader(config, settings, panelId, host, column, tileSet, activePanel, toolbarLayouts, measureResult).run()
    }

    /** Runs the block in the effect's scope with the effect's continuation, as a suspend block is called. */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
