// The canvas context menu that CanvasScreen shows at the node it sizes and places at the menu's bounds (a
// press point gives a zero-size one): the engine's menu (CanvasState.getContextMenu), its content loaded through
// the loader the screen gives, shown as material3's drop-down menu anchored at that node; a tap hands the entry's
// action on to the engine and closes the menu.
@file:JvmName("ContextMenus")

package unnamed

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

/** Runs the screen's menu loader (a suspending one-argument function that takes its continuation). */
private suspend fun loadMenu(loader: (Continuation<Any?>) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> loader(continuation) }

/**
 * The context menu: while [expanded], a drop-down at [bounds]' node with the entries of what [loader]
 * answers for the menu (the menu itself until then); dismissing it closes the menu. [modal], [header] and
 * [elevation] are the screen's defaults (false, none, 0): [elevation] adds to the menu's own.
 */
@Composable
fun contextMenu(
    host: CanvasHost,
    menu: JSONObject,
    expanded: Boolean,
    modal: Boolean = false,
    header: Any? = null,
    loader: (Continuation<Any?>) -> Any?,
    desktop: Boolean,
    elevation: Float = 0f,
    options: JSONObject?,
    bounds: Rect,
    onDismiss: () -> Any?,
) {
    var content by remember(menu) { mutableStateOf<JSONObject?>(null) }
    LaunchedEffect(menu) {
        content = loadMenu(loader) as? JSONObject
    }
    DropdownMenu(expanded, { onDismiss() }, Modifier.testTag(if (desktop) "context-menu" else "phone-context-menu"), tonalElevation = (3f + elevation).dp) {
        EngineEntries(content ?: menu, Modifier, false) { action ->
            host.sendCanvasCommand(action)
            onDismiss()
        }
    }
}
