package unnamed

import androidx.compose.runtime.Composer
import art.capycanvas.CanvasHost
import org.json.JSONObject

// The restart block of CanvasComposeKt's ActionPanel, which CanvasComposeKt.kt alone builds: split
// from ComposeRestarts.kt, whose SectionHeader block the start reaches through ComposeHelpers, so that
// the start does not bring CanvasComposeKt.kt in with it.
// When only a composable's own scope is invalidated, the runtime calls its block, which composes it
// again with the arguments it was given. A block made without the caller's flags forces the
// recomposition (flag 1).

/** ActionPanel's restart block; [exit] tells which of its exits registered it. */
class PanelRestart(
    private val host: CanvasHost,
    private val scope: CanvasState,
    private val state: JSONObject?,
    private val action: JSONObject?,
    private val id: String,
    private val controller: CanvasStateHolder,
    private val exit: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ActionPanel(host, scope, state, action, id, controller, composer, ResultUtil.updateChangedFlags(1))
}
