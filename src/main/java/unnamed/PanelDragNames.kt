package unnamed

import art.capycanvas.CanvasHost
import org.json.JSONObject
import kotlin.jvm.internal.Ref

// The panel contact gesture's (PanelDragSuspend) edge double press under the names it posts it by.

/** The panel press state (ColorState's own dragActive is the bubble drag's flag). */
val PanelDragController.dragActive: androidx.compose.runtime.MutableState<Any?>
    @Suppress("UNCHECKED_CAST") get() = panelPress as androidx.compose.runtime.MutableState<Any?>

/** The engine's model ({"layout":…, "state":…}), whose layout's dividers the panel contact reads. */
fun CanvasHost.layoutState(): JSONObject? = getModel()

/** The double press posted to the engine: DispatchTask's request form, whose answer goes to callback on the main thread. */
fun PostEventTask(host: CanvasHost, event: JSONObject, callback: (Any?) -> Any?): DispatchTask =
    DispatchTask(host, event, null, callback, 1)

/**
 * Once the engine has taken the edge double press, its tap is no longer kept (if still the one kept), so that a third
 * press doesn't pair with the second: as a group or column pair clears it at once.
 */
@Suppress("UNUSED_PARAMETER")
fun ActionCallback(kind: Int, tapRef: Ref.ObjectRef<Any?>, record: TapRecord): (Any?) -> Any? = {
    if (tapRef.element === record) {
        tapRef.element = null
    }
    Unit
}
