// The canvas context menu that CanvasScreen shows at the node it sizes and places at the menu's bounds (a
// press point gives a zero-size one): the engine's menu (CanvasState.getContextMenu), the same call as the bubbles'
// context panel (BubbleUiKt's CanvasUi.panel: host, menu, shown, ..., loader, ..., close), which it hands on to: the
// menu's sections of rows as the app's drop-down menu anchored at that node, a row's action handed on to the engine.
@file:JvmName("ContextMenus")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import art.capycanvas.CanvasHost
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * The context menu: while [expanded], CanvasUi.panel's drop-down of [menu] at [bounds]' node (the engine's rows by
 * section, SectionsAction running a tapped one: its action to the engine, a keep_open row's reload through [loader],
 * which asks the engine for the menu again); a tapped row or a tap outside calls [onDismiss]. [modal], [header],
 * [desktop], [elevation], [options] and [bounds] are the screen's (the node is already placed at [bounds]) and take
 * no part in the panel's form.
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
    CanvasUi.panel(host, menu, expanded, modal, null, loader, desktop, elevation, options, bounds, onDismiss, currentComposer, 0, 0, 0)
}
