package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import art.capycanvas.CanvasHost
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

/** Whether a zone is still touched; the zone's context menu reads it (visibleState) as a press still held. */
fun DragController.setTouching(touching: Boolean) = setVisible(touching)

fun DragController.beginDrag(zone: TokenSource, position: Offset) = begin(zone, position.packedValue)

fun DragController.dragTo(position: Offset) = preview(position.packedValue)

fun DragController.endDrag(cancel: Boolean) = finish(cancel)

/** A tap on the item a header overflow zone shows opens that zone's list (the title bar reads openOverflow). */
fun DragController.openOverflow(zoneIndex: Int) {
    openOverflow.value = zoneIndex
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

// The canvas bubbles' pointer loop (GestureCoroutine variant 2) reads BubbleGestureController and its
// ElementState bubbles under these names.

fun BubbleGestureController.refresh() = refreshBubbles()

/** The bubbles on the canvas, one ElementState a bubble id. */
val BubbleGestureController.bubbles: MapWrapper get() = bubbleNodes

/** The bubble under a point (canvas units), or null. */
fun BubbleGestureController.bubbleAt(position: Offset): ElementState? = hitTest(position.packedValue)

/** The context menu being shown for a bubble, or null. */
@Suppress("UNCHECKED_CAST")
val BubbleGestureController.openMenu: MutableState<Any?> get() = contextSelection as MutableState<Any?>

/** Asks for the context menu of a bubble (bubble_palettes for a colour bubble) at the press. */
fun BubbleGestureController.selectBubble(bubble: ElementState, position: Offset, colorBubble: Boolean) =
    openContextMenu(bubble, position.packedValue, colorBubble)

/** Sends a drag phase of what the pointer grabbed (a bubble, its rim), at a point in canvas units. */
fun BubbleGestureController.sendGesture(target: JSONObject, phase: String, position: Offset) =
    sendDrag(target, phase, position.packedValue)

/** Clears the part every bubble shows as hovered or pressed. */
fun BubbleGestureController.clearHighlights() = clearSelections()
fun BubbleGestureController.clearHover() = clearSelections()

/** The header zones whose drags the canvas presses hand on to. */
val BubbleGestureController.zones: DragController get() = sink

/** The bubbles of a map of them. */
@Suppress("UNCHECKED_CAST")
val MapWrapper.items: Collection<ElementState> get() = values as Collection<ElementState>

/** A bubble's view (its kind, diameter and parts). */
fun ElementState.config(): JSONObject = view

/** The id a bubble's colour touches go to the engine under. */
val ElementState.tag: Long get() = uniqueId

/** The part of the bubble under a point (canvas units): "card", "pill", "wheel", ... or null. */
fun ElementState.zoneAt(position: Offset): String? = hitTest(position.packedValue) as? String

/** The part of the bubble shown as hovered. */
@Suppress("UNCHECKED_CAST")
val ElementState.hoveredZone: MutableState<Any?> get() = hitPoint as MutableState<Any?>

fun isDownChange(change: PointerInputChange): Boolean = change.changedToDown()
fun isUpChange(change: PointerInputChange): Boolean = change.changedToUp()

/** A number of a JSON object as a float. */
fun floatOf(key: String, json: JSONObject): Float = json.getDouble(key).toFloat()

/** Reports a pointer of a colour contact (a touch on a colour bubble) to the engine. */
fun reportTouch(host: CanvasHost, surface: Long, id: PointerId, phase: String, position: Offset, timeMillis: Long) =
    ColorTouchEvents.sendColorTouch(host, surface, id.value, phase, position.packedValue, timeMillis)

/** Sends a bubble action (ring, beads, choose, cursor_leave) to the engine. */
fun postToHost(host: CanvasHost, message: JSONObject) = BubbleUiKt.sendBubbleAction(host, message)
