package unnamed

import art.capycanvas.CanvasHost
import androidx.compose.ui.input.pointer.PointerId
import org.json.JSONObject

/**
 * The colour-contact pointer reports of TouchForwarder and PointerEventTracker: each tracked pointer
 * goes to the engine as a color_touch message (ColorTouchEvents), and a secondary click asks the
 * panel for the colour wheel's context menu.
 */
object ColorEvents {
    /** The target of a secondary click on the colour wheel: {"kind":"color_wheel"}. */
    @JvmField val defaultPayload: JSONObject = ColorTouchEvents.colorWheelKind
    @JvmField val secondaryClick: JSONObject = defaultPayload

    @JvmStatic
    fun sendPointer(host: CanvasHost, surface: Long, id: Long, phase: String, position: Long, timeMillis: Long) =
        ColorTouchEvents.sendColorTouch(host, surface, id, phase, position, timeMillis)

    @JvmStatic
    fun send(host: CanvasHost, surface: Long, id: PointerId, phase: String,
             position: androidx.compose.ui.geometry.Offset, timeMillis: Long) =
        sendPointer(host, surface, id.value, phase, position.packedValue, timeMillis)

    /** The same for a pointer id and position kept in their packed forms (Matcher.id, Offset.value). */
    @JvmStatic
    fun send(host: CanvasHost, surface: Long, id: PointerId, phase: String, position: Long, timeMillis: Long) =
        sendPointer(host, surface, id.value, phase, position, timeMillis)
}

/**
 * The colour picker's contact state, as the picker panel (ColorPickerPanel) keeps it and hands it to
 * TouchForwarder: whether two pointers of one colour contact were down together; once set, later
 * changes are consumed.
 */
open class WheelState {
    @JvmField var multiTouch: Boolean = false
    var flag: Boolean
        get() = multiTouch
        set(value) { multiTouch = value }
}

/** The same state under the name the picker panel and TouchForwarder give it (hueWheel takes it as its WheelState). */
class ColorPickerController : WheelState()

/** The same state under the name the gesture files give it. */
typealias GestureFlags = ColorPickerController

/** A secondary click on the colour panel opens the context menu of its target. */
fun PanelDragController.dispatch(target: JSONObject) = showContextMenu(target)
fun PanelDragController.onSecondaryClick(target: JSONObject, anchor: JSONObject) = showContextMenu(target)

/** The app's packed Offset made from and read as Compose's Offset. */
fun Offset(position: androidx.compose.ui.geometry.Offset): Offset = Offset(position.packedValue)
val Offset.value: androidx.compose.ui.geometry.Offset get() = androidx.compose.ui.geometry.Offset(packedOffset)
