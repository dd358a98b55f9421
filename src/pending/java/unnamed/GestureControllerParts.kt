package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import org.json.JSONObject

/** DragGestureHandler4 ends the bubble gestures of a disabled canvas: every touch is cancelled. */
fun BubbleGestureController.finish() = cancelAll()

/** A stopped header drag takes no new drag (DragController.setEnabled). */
fun DragController.setStopped(stopped: Boolean) = setEnabled(!stopped)

/** The pointer of the header drag in progress, or null. */
fun DragController.activeItem(): TokenSource? = getActivePointer()

/** Drops the context of the last press (DragController.reset). */
fun DragController.clear() = reset()

// The header zones' press (GestureCoroutine variant 5) drives the DragController under these names:
// its zones are the registered pointers (TokenSource: token, source, bounds, priority), a long or
// secondary press asks for a zone's context menu (start), and a drag past slop runs begin, preview
// and finish.

@Suppress("UNCHECKED_CAST")
val DragController.selectedValue: MutableState<Any?> get() = selectedIndex as MutableState<Any?>

@Suppress("UNCHECKED_CAST")
val DragController.zones: Map<Any?, TokenSource> get() = pointerMap as Map<Any?, TokenSource>

/** The canvas state the zones are laid out on; positions are divided by its zoom. */
val DragController.canvas: CanvasState get() = settings

fun DragController.draggedZone(): TokenSource? = getActivePointer()

/** The context menu left from an earlier press. */
val DragController.dragSnapshot: JSONObject? get() = getContext()

fun DragController.resetDrag() = reset()

/** Whether a press may ask for a context menu (start takes one only then). */
val DragController.enabled: Boolean get() = isPending

/** Whether a zone can be dragged: begin starts a drag only from the context setTarget gave. */
val DragController.dragEnabled: Boolean get() = dragData != null

/** Asks for the context menu of the zone pressed, at the press (canvas units). */
fun DragController.activate(value: Int?, zone: TokenSource, position: Offset) =
    start(value, zone, unnamed.Offset(position.packedValue))

/** Whether a long press on the zone opens its menu: only while the zone is still the one registered under its token. */
fun DragController.supportsLongPress(zone: TokenSource): Boolean = isSameSource(zone)

/** The press feedback shows while a zone is touched. */
fun DragController.setTouching(touching: Boolean) = setVisible(touching)

fun DragController.beginDrag(zone: TokenSource, position: Offset) = begin(zone, position.packedValue)

fun DragController.dragTo(position: Offset) = preview(position.packedValue)

fun DragController.endDrag(cancel: Boolean) = finish(cancel)

/** A tap on a zone with an overflow_zone opens the menu of that zone. */
fun DragController.openOverflow(zoneId: Int) {
    val zone = zones[zoneId] ?: return
    start(zoneId, zone, null)
}

val TokenSource.key: Any get() = token
val TokenSource.order: Int get() = priority

/**
 * A press on a zone that is not dragged: held past the long-press timeout without moving, lifting
 * or a second pointer, it opens the zone's menu as a long press in the drag loop does.
 */
suspend fun AwaitPointerEventScope.handleZoneGesture(zones: DragController, down: PointerInputChange, value: Int?, zone: TokenSource) {
    val interrupted = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
        with(GestureCoroutine(null, null, 6)) { isGestureInterrupted(down) }
    }
    if (interrupted == null && zones.supportsLongPress(zone) && zones.enabled) {
        zones.activate(value, zone, down.position / zones.canvas.zoom)
    }
}
