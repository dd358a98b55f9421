package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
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
// The engine's answer as it is: a part's name or its object (a history bubble's half), as
// BubbleGestureController.onGestureStart and the bubble's drawing read it.
fun ElementState.zoneAt(position: Offset): Any? = hitTest(position.packedValue)

/** The part of the bubble shown as hovered. */
@Suppress("UNCHECKED_CAST")
val ElementState.hoveredZone: MutableState<Any?> get() = hitPoint as MutableState<Any?>

fun isDownChange(change: PointerInputChange): Boolean = change.changedToDown()
fun isUpChange(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()

/** A number of a JSON object as a float. */
fun floatOf(key: String, json: JSONObject): Float = json.getDouble(key).toFloat()

/** Reports a pointer of a colour contact (a touch on a colour bubble) to the engine. */
fun reportTouch(host: CanvasHost, surface: Long, id: PointerId, phase: String, position: Offset, timeMillis: Long) =
    ColorTouchEvents.sendColorTouch(host, surface, id.value, phase, position.packedValue, timeMillis)

/** Sends a bubble action (ring, beads, choose, cursor_leave) to the engine. */
fun postToHost(host: CanvasHost, message: JSONObject) = BubbleUiKt.sendBubbleAction(host, message)

// GestureCoroutine variant 2 reads the gesture on a bubble (GestureState, the BubbleGesture it makes)
// and the controller's gesture steps under these names.

/** The gesture on a bubble in progress (one at a time), or null. */
var BubbleGestureController.activeGesture: GestureState?
    get() = activeTouch
    set(gesture) {
        activeTouch = gesture
    }

/** Starts the part of the bubble the gesture went down on (wheel, ring, intensity, beads, choose). */
fun BubbleGestureController.beginGesture(gesture: GestureState, position: Offset, timeMillis: Long) =
    onGestureStart(gesture, position.packedValue, timeMillis)

/** Starts the hold timer of a gesture, kept on it so that its end cancels it. */
fun BubbleGestureController.startHoldTimer(gesture: GestureState) = scheduleHold(gesture)

/** Sends the intensity or wheel part of a gesture at a point: down first, then moves. */
fun BubbleGestureController.updateIntensity(gesture: GestureState, position: Offset) =
    sendDown(gesture, position.packedValue)

/** The header item or tile that a tear target names, whose settings say whether it tears a bubble. */
fun BubbleGestureController.bubbleSettings(target: JSONObject?): JSONObject? = target?.let { findNodeFor(it) }

/** The resolved control of a tear target, which its new bubble is named by. */
fun BubbleGestureController.bubbleName(target: JSONObject?): String? = target?.let { nameOf(it) }

/** Whether a bubble is hovered by a pointer that is not down (clearSelections ends it). */
var BubbleGestureController.hovering: Boolean
    get() = pressed
    set(value) {
        pressed = value
    }

/** The bubble a gesture went down on. */
val GestureState.bubble: ElementState get() = element

/** The step the gesture is at: "pending", "native", "moving", "wheel", "intensity", "pair", ... */
var GestureState.mode: String?
    get() = phase
    set(value) {
        phase = value
    }

/** The hold timer of the gesture, or null. */
var GestureState.holdJob: kotlinx.coroutines.Job?
    get() = task
    set(value) {
        task = value
    }

/** The part of the bubble the gesture went down on. */
val GestureState.zone: Any? get() = target

/** The type of the gesture's pointer (1 is a touch). */
val GestureState.pointerType: Byte get() = kind

/** Whether a second touch turned the gesture into a pinch (its end then sends the pinch's up, endGesture). */
var GestureState.pinching: Boolean
    get() = isCommitted
    set(value) {
        isCommitted = value
    }

/** The last centre of the pinch's two touches (canvas units), where its up is sent. */
var GestureState.center: Offset
    get() = Offset(Float.fromBits((grabTime ushr 32).toInt()), Float.fromBits(grabTime.toInt()))
    set(value) {
        grabTime = value.packedValue
    }

/** Whether the pinch has sent its down (it holds a grab; its end sends up). */
var GestureState.pinchStarted: Boolean
    get() = hasGrab
    set(value) {
        hasGrab = value
    }

/** Whether the pinch has ended (its up was sent once): later moves do nothing. */
val GestureState.pinchLocked: Boolean get() = consumed

/** The spread of the pinch's touches at the second touch (at least 1). */
var GestureState.initialSpan: Float
    get() = lastScale
    set(value) {
        lastScale = value
    }

/** A bubble's centre (canvas units), which its reach is measured from. */
fun ElementState.center(): Offset {
    val packed = getTimeMs()
    return Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}

/** A bubble's style (its reach). */
fun ElementState.style(): JSONObject = getViewJson()

/** The canvas the bubbles lie on; pointer positions are divided by its zoom. */
val BubbleGestureController.canvas: CanvasState get() = state as CanvasState

/** A gesture going down on a part (zone) of a bubble, at a point in canvas units. */
fun BubbleGesture(bubble: ElementState, zone: Any, id: androidx.compose.ui.input.pointer.PointerId,
    type: androidx.compose.ui.input.pointer.PointerType, position: Offset): GestureState =
    GestureState(bubble, zone, id.value, type.toInt(), position.packedValue)

/** Ends the drag and the gesture of a lifted pointer (cancelled when the release was consumed); whether it was used. */
fun BubbleGestureController.handleRelease(change: PointerInputChange, cancel: Boolean): Boolean =
    endGesture(Channel(change.id.value, change.position.packedValue, change.type.toInt()), cancel)

/** The scale a bubble is drawn at (a pinch sets it). */
val ElementState.scaleState: FloatState get() = scale

fun FloatState.update(value: Float) = set(value)

/** Where the centre of a pinch's two touches was at the second touch (canvas units). */
var GestureState.pinchOrigin: Offset
    get() = Offset(Float.fromBits((centroid ushr 32).toInt()), Float.fromBits(centroid.toInt()))
    set(value) {
        centroid = value.packedValue
    }

/** Asks the engine's bubble layer a question (whether it takes a colour drag-out, a pinched bubble's size); its answer, or null. */
fun queryHost(request: JSONObject): Any? = BubbleUiKt.parseBubbleUi(request)

/**
 * The colour-contact pointers mirrored to the engine, as the pointer loop reads them: each pointer's
 * tag (the bubble's engine id) and last position. They are kept in the controller's activePointers
 * (PointerIdMatcher to JsonPair(tag, DistanceUtil)), which cancelAll reads to cancel them.
 */
val BubbleGestureController.pointerTags: PointerTags
    @Suppress("UNCHECKED_CAST") get() = PointerTags(activePointers as MutableMap<Any?, Any?>)

class PointerTags(private val pointers: MutableMap<Any?, Any?>) {
    fun containsKey(id: androidx.compose.ui.input.pointer.PointerId): Boolean = pointers.containsKey(PointerIdMatcher(id.value))

    fun getValue(id: androidx.compose.ui.input.pointer.PointerId): kotlin.Pair<Long, Offset> {
        val tag = pointers.getValue(PointerIdMatcher(id.value)) as Pair
        val packed = (tag.second as DistanceUtil).packed
        return (tag.first as Number).toLong() to Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }

    operator fun set(id: androidx.compose.ui.input.pointer.PointerId, tag: kotlin.Pair<Long, Offset>) {
        pointers[PointerIdMatcher(id.value)] = JsonPair(tag.first, DistanceUtil(tag.second.packedValue))
    }

    fun remove(id: androidx.compose.ui.input.pointer.PointerId) {
        pointers.remove(PointerIdMatcher(id.value))
    }
}

/** An offset from its packed form (x in the high 32 bits, y in the low), as the Java gesture state keeps positions. */
fun offsetOf(packed: Long): Offset = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** The touches of a gesture, as the pointer loop reads them: each pointer's last position (canvas units). */
val GestureState.touches: GesturePointers
    @Suppress("UNCHECKED_CAST") get() = GesturePointers(pointers as MutableMap<Any?, Any?>)

/** A gesture's pointers map (PointerIdMatcher to PointerPosition), keyed by PointerId and valued as Offset. */
class GesturePointers(private val pointers: MutableMap<Any?, Any?>) {
    val size: Int get() = pointers.size

    val values: List<Offset> get() = pointers.values.map { offsetOf((it as DistanceUtil).packed) }

    fun containsKey(id: androidx.compose.ui.input.pointer.PointerId): Boolean = pointers.containsKey(PointerIdMatcher(id.value))

    operator fun set(id: androidx.compose.ui.input.pointer.PointerId, position: Offset) {
        pointers[PointerIdMatcher(id.value)] = PointerPosition(position.packedValue)
    }
}

/** Ends what the gesture's part was doing (its wheel or intensity, ring, beads or choose, or drag, all as cancelled) and puts it back to "pending", so that a pinch or a rim drag takes it over. */
fun BubbleGestureController.detachGesture(gesture: GestureState) = cancelPending(gesture)
