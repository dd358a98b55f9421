/*
 * Runs one of many pointer-gesture or sequence bodies through a single Function2 object, chosen by
 * the `variant` byte and fed the single `captured` value. `invoke` first looks for a pointer
 * variant and starts that body on an AwaitPointerEventScope. If none matches, it starts a sequence
 * body on a SequenceScope instead, and any variant missing from both tables falls through to
 * `yieldMapValues`. The pointer bodies read, consume and react to Compose pointer changes, and
 * write results into states, listeners, trackers or controller objects. The sequence bodies walk
 * packed hash tables, job child lists, bit sets or an operation log, and yield their items lazily.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import art.capycanvas.CanvasHost
import org.json.JSONObject
import kotlin.math.abs
import kotlin.math.min
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.geometry.Offset
import unnamed.BubbleGestureController as CanvasGestureController
import androidx.compose.ui.Modifier.Node as ModifierNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.TouchTarget as PointerTracker
import unnamed.DragGroup as DownTimeHolder
import unnamed.ReadOnlyCollection as ScatterCollection
import unnamed.ReadOnlyCollection as ScatterMapHolder
import unnamed.ObjectSet as ScatterMapStorage
import unnamed.ObjectSet as ScatterSetStorage
import androidx.compose.ui.focus.FocusTargetNode
import kotlinx.coroutines.Job as JobSupport
import unnamed.DragController as ZoneController
import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Pointer and sequence bodies sharing one class: [variant] picks the body, which runs on the scope
 * it is handed (a pointer-event scope, or a sequence builder for the iterators) with [captured] as
 * its argument. Callers hand an instance wherever a suspend block of that scope is taken.
 */
class GestureCoroutine(
    @JvmField val captured: Any?,
    completion: Continuation<*>?,
    @JvmField val variant: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Starts the chosen body unintercepted on the caller's thread with the given continuation as
     * completion. The return value is either the body's result or the coroutine suspension marker,
     * which the caller must pass on unchanged. `scope` must match the variant: an
     * AwaitPointerEventScope for pointer variants and a SequenceScope for the others, or the cast
     * below throws.
     */
    @Suppress("UNCHECKED_CAST", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The second Function2 argument is the continuation that resumes the caller once the body
        // finishes.
        val completion = continuation as Continuation<Any?>
        val value = captured
        // Pointer variants are tried first. A null here means the variant is a sequence variant or
        // unknown, and control moves on to the sequence table.
        val pointerBody: (suspend AwaitPointerEventScope.() -> Any?)? = when (variant.toInt()) {
            // Variant 0 follows one pressed pointer and writes its id and position into the
            // tracker until every pointer has lifted.
            0 -> pointer { trackActivePointer(value as PointerTracker) }
            1 -> pointer { awaitUpOrCancel(value as PointerEventPass) }
            // Variant 2 never returns. It processes every event for the bubble canvas until the
            // pointer-input coroutine is cancelled.
            2 -> pointer { handleCanvasPointers(value as CanvasGestureController) }
            // Variant 5 handles one press on a zone: selecting it, long-pressing it or dragging
            // it.
            5 -> pointer { handleZonePress(value as ZoneController) }
            6 -> pointer { isGestureInterrupted(value as PointerInputChange) }
            9 -> pointer { trackPress(value as PressListener) }
            // Variants 10, 11 and 22 behave the same way: they set the given flag to true on a
            // primary-button press.
            10 -> pointer { setOpenOnPrimaryPress(value as MutableState<Boolean>) }
            11 -> pointer { setShownOnPrimaryPress(value as MutableState<Boolean>) }
            // The dial callback is read from the State on each call, so a recomposed callback is
            // picked up without restarting the gesture.
            13 -> pointer { trackDialTouch(value as State<(Offset, Float) -> Unit>) }
            14 -> pointer { clearOnDown(value as MutableState<Boolean>) }
            15 -> pointer { awaitSlopOrMultiTouch(value as PointerInputChange) }
            // The press position goes to the callback in its boxed form, the app's packed Offset.
            16 -> pointer { pressAndRelease { (value as (Any?) -> Any?).invoke(unnamed.Offset(it.packedValue)) } }
            // Variants 18 and 24 loop forever, like variant 2.
            18 -> pointer { reportHover(value as (Boolean) -> Unit) }
            21 -> pointer { awaitSecondDown(value as PointerInputChange) }
            22 -> pointer { setSelectedOnPrimaryPress(value as MutableState<Boolean>) }
            23 -> pointer { trackPressInfo(value as MutableState<PressInfo?>) }
            24 -> pointer { handleScrollSteps(value as State<(Int) -> Unit>) }
            26 -> pointer { markInputInteraction(value as CanvasState) }
            27 -> pointer { markUserInteracted(value as CanvasState) }
            28 -> pointer { recordDownTime(value as DownTimeHolder) }
            else -> null
        }
        if (pointerBody != null) {
            // The pointer body runs as an extension on the handed scope, so every
            // awaitPointerEvent inside it waits on that node's event stream.
            return pointerBody.startCoroutineUninterceptedOrReturn(scope as AwaitPointerEventScope, completion)
        }
        // Variants 3, 7, 12 and 19 yield typed items. Their scope is recast to the element type
        // because every sequence body here shares the SequenceScope<Any?> lambda type.
        val sequenceBody: suspend SequenceScope<Any?>.() -> Any? = when (variant.toInt()) {
            3 -> sequence { (this as SequenceScope<String>).describeOperations(value as OperationLog) }
            4 -> sequence { yieldMapEntries(value as ScatterCollection) }
            7 -> sequence { (this as SequenceScope<JobSupport>).yieldChildJobs(value as JobSupport) }
            8 -> sequence { yieldMapKeys(value as ScatterCollection) }
            12 -> sequence { (this as SequenceScope<Any>).yieldUntilNull(value as () -> Any?) }
            17 -> sequence { yieldSetElements(value as ScatterCollection) }
            19 -> sequence { (this as SequenceScope<Long>).yieldIds(value as IdSet) }
            else -> sequence { yieldMapValues(value as ScatterMapHolder) }
        }
        // Sequence bodies get their values lazily: each `yield` suspends back to the iterator that
        // owns this scope.
        return sequenceBody.startCoroutineUninterceptedOrReturn(scope as SequenceScope<Any?>, completion)
    }

    /**
     * Only fixes the receiver type of the lambda, so that every branch of the `when` above has the
     * same function type.
     */
    private fun pointer(body: suspend AwaitPointerEventScope.() -> Any?) = body

    /**
     * Same purpose as `pointer`, for sequence-builder bodies.
     */
    private fun sequence(body: suspend SequenceScope<Any?>.() -> Any?) = body

    /**
     * The tracker always holds the latest position of one pressed pointer, and its id is -1 once
     * no pointer is down. If pointer 3 goes down, pointer 5 joins and then 3 lifts, the next
     * event's pressed list is just [5]: the tracked id is not found, so the fallback switches the
     * tracker to 5.
     */
    internal suspend fun AwaitPointerEventScope.trackActivePointer(tracker: PointerTracker) {
        // Already consumed downs also start tracking, so inner handlers that consume the press do
        // not hide it from the tracker.
        val down = awaitFirstDown(requireUnconsumed = false)
        tracker.pointerId = down.id.value
        tracker.position = down.position
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val pressed = event.changes.filter { it.pressed }
            // Follow the tracked pointer, or fall back to any other pressed pointer
            val change = pressed.firstOrNull { it.id.value == tracker.pointerId } ?: pressed.firstOrNull()
            if (change != null) {
                tracker.pointerId = change.id.value
                tracker.position = change.position
            }
            // Runs after the position update, so the last pressed position survives and only the
            // id is cleared.
            if (pressed.isEmpty()) {
                tracker.pointerId = -1L
                return
            }
        }
    }

    /**
     * Returns the up change, or null when the gesture is cancelled (a change was consumed or the
     * pointer left the bounds), as Compose's waitForUpOrCancellation does for the given pass.
     */
    internal suspend fun AwaitPointerEventScope.awaitUpOrCancel(pass: PointerEventPass): PointerInputChange? {
        return waitForUpOrCancellation(pass)
    }

    /**
     * Each iteration handles one pointer event twice: once in the Initial pass, before descendants
     * see it, to route touches, start bubble gestures, tears, pinches and hover; and once in the
     * Final pass, to start hold timers or drags for native card gestures only when no descendant
     * consumed the change. State lives on the controller (active gesture, pending tear, pointer
     * tags, hover flag), so it persists across events. The loop ends only by cancellation.
     */
    internal suspend fun AwaitPointerEventScope.handleCanvasPointers(controller: CanvasGestureController): Nothing {
        val canvas = controller.canvas
        val bubbles = controller.bubbles
        val host = controller.host
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // Refresh runs before anything reads controller state, so bubble lookups below use the
            // current layout.
            controller.refresh()
            // Redraws only while a pointer is or was pressed and there is at least one bubble to
            // draw.
            if (!bubbles.isEmpty() && event.changes.any { it.pressed || it.previousPressed }) {
                controller.invalidate()
            }
            for (change in event.changes) {
                // These are read per change on purpose: code below can replace the controller's
                // maps between changes.
                val pointerTags = controller.pointerTags
                val zones = controller.zones
                val pressed = change.pressed
                // Type 1 is the touch pointer type. Only touches are mirrored to the host below.
                val type = change.type.toInt()
                val id = change.id
                val position = change.position
                // Touch pointers are mirrored to the host, tagged with the bubble they went down on
                run touch@{
                    // A down becomes "down". After that, only pointers that already have a tag get
                    // reports: "move" while pressed, "cancel" once released with the change
                    // consumed, and "up" otherwise. So a touch that did not start on a color
                    // bubble is never reported.
                    if (type != 1) return@touch
                    val action = when {
                        isDownChange(change) -> "down"
                        !pointerTags.containsKey(id) -> return@touch
                        pressed -> "move"
                        change.isConsumed -> "cancel"
                        else -> "up"
                    }
                    // Only a down picks a new tag, from the bubble under the pointer in canvas
                    // coordinates. It must be a bubble whose config kind is "color". Later actions
                    // reuse the tag stored with the pointer, so moving off the bubble keeps
                    // reporting to it.
                    val tag = if (action == "down") {
                        val bubble = controller.bubbleAt(position / canvas.zoom)
                            ?.takeIf { it.config().getString("kind") == "color" } ?: return@touch
                        bubble.tag
                    } else {
                        pointerTags.getValue(id).first
                    }
                    reportTouch(host, tag, change.id, action, change.position, change.uptimeMillis)
                    // The tag stays stored while the pointer is pressed, and the entry is dropped
                    // on up or cancel, so a later down with the same id starts fresh.
                    if (pressed) {
                        pointerTags[id] = tag to position
                    } else {
                        pointerTags.remove(id)
                    }
                }
                // Each branch below decides whether this change gets consumed at the end, which
                // hides it from handlers in later passes.
                var consume = false
                if (isDownChange(change)) {
                    // Primary-button presses select a bubble directly. Other presses, including
                    // every touch, may start a zone gesture or a tear.
                    val primary = isPrimaryButton(event.buttons)
                    val canvasPosition = position / canvas.zoom
                    val gesture = controller.activeGesture
                    if (gesture == null) {
                        // New gestures start only while no menu is open, bubbles are enabled and
                        // zone dragging is off.
                        if (controller.openMenu.value == null && canvas.bubblesEnabled && !zones.dragEnabled) {
                            val bubble = controller.bubbleAt(canvasPosition)
                            if (bubble != null) {
                                if (primary) {
                                    controller.selectBubble(bubble, canvasPosition, false)
                                    consume = true
                                } else {
                                    val zone = bubble.zoneAt(canvasPosition)
                                    // The "pill" zone starts nothing. A "card" zone gets "native"
                                    // mode and stays unconsumed, so content inside the card can
                                    // still take the press; its hold timer waits for the Final
                                    // pass below.
                                    if (zone != null && zone != "pill") {
                                        val started = BubbleGesture(bubble, zone, change.id, change.type, canvasPosition)
                                        controller.activeGesture = started
                                        if (zone == "card") {
                                            started.mode = "native"
                                        } else {
                                            // Every other zone begins at once: the gesture starts,
                                            // the hold timer runs, and the bubble shows as pressed
                                            // on that zone.
                                            controller.beginGesture(started, canvasPosition, change.uptimeMillis)
                                            controller.startHoldTimer(started)
                                            bubble.hoveredZone.value = zone
                                            bubble.pressed.value = true
                                            controller.invalidate()
                                            consume = true
                                        }
                                    }
                                }
                            } else if (!primary && !canvas.isBusy()) {
                                // A press outside bubbles may tear a new bubble off an overlay, item zone or tile
                                var hitEntry: Map.Entry<*, *>? = null
                                // Overlay areas are in screen coordinates, so the raw position is
                                // tested here, not the zoomed one. If several overlays contain the
                                // point, the last entry in iteration order wins.
                                for (entry in controller.overlays.entries) {
                                    val overlay = entry.value as Overlay?
                                    if (overlay != null) {
                                        observeState(overlay.record, 3)
                                    }
                                    if ((overlay!!.area as Rect).contains(position)) {
                                        hitEntry = entry
                                    }
                                }
                                val overlay: Overlay?
                                if (hitEntry != null) {
                                    overlay = hitEntry.value as Overlay?
                                    if (overlay != null) {
                                        observeState(overlay.record, 3)
                                    }
                                } else {
                                    overlay = null
                                }
                                // Among item-kind zones under the point, the one with the highest
                                // order counts as the topmost.
                                val itemZone = zones.zones.values
                                    .filter { it.bounds.contains(canvasPosition) && it.config.optString("kind") == "item" }
                                    .maxByOrNull { it.order }
                                var hit = canvas.hitTest(position)
                                // Only a hit whose item kind is "tile" is kept. Any other hit is
                                // treated as no hit.
                                if (hit != null && hit.data?.optJSONObject("item")?.optString("kind") != "tile") {
                                    hit = null
                                }
                                run tear@{
                                    // The tear target is chosen in order of priority: the hit
                                    // overlay's payload, then a header built from the item zone's
                                    // value, then the tile's item. With none of these there is no
                                    // tear.
                                    val target: JSONObject? = when {
                                        overlay != null -> overlay.payload as JSONObject?
                                        itemZone != null -> jsonOf("kind" to "header", "id" to itemZone.config.getInt("value"))
                                        else -> hit?.data?.getJSONObject("item") ?: return@tear
                                    }
                                    // Overlay targets may always tear. Other targets need a
                                    // bubble-settings object with `tears_bubble` set to true.
                                    if (overlay == null) {
                                        val settings = controller.bubbleSettings(target)
                                        if (settings == null || !settings.optBoolean("tears_bubble")) return@tear
                                    }
                                    var region: Region? = null
                                    // The last region containing the point wins. Its bounds are
                                    // already in canvas coordinates, unlike layer and overlay
                                    // bounds, which are divided by the zoom below.
                                    for (candidate in canvas.regionList.items) {
                                        if (candidate.bounds.contains(canvasPosition)) {
                                            region = candidate
                                        }
                                    }
                                    // The bounds become the area the pointer must leave before a
                                    // tear starts. With zoom 2 and a layer at (100,100)-(300,200),
                                    // the bounds are (50,50)-(150,100). Rect.Zero is the fallback
                                    // when nothing is found.
                                    val bounds: Rect = if (region != null) {
                                        region.bounds
                                    } else {
                                        val layer = canvas.layers.values
                                            .filter { it.bounds.contains(position) }
                                            .maxByOrNull { it.order }
                                        if (layer != null) {
                                            Rect(layer.bounds.topLeft / canvas.zoom, layer.bounds.bottomRight / canvas.zoom)
                                        } else {
                                            itemZone?.bounds?.let { Rect(it.left, it.top, it.right, it.bottom) }
                                                ?: overlay?.let {
                                                    val area = it.area as Rect
                                                    Rect(area.topLeft / canvas.zoom, area.bottomRight / canvas.zoom)
                                                }
                                                ?: Rect.Zero
                                        }
                                    }
                                    val name = controller.bubbleName(target)
                                    // The tear action is built from the overlay entry when an
                                    // overlay was hit, and from the bubble name otherwise.
                                    val onTear = if (hitEntry != null) {
                                        ActionTask3(controller, hitEntry, target, 4) as () -> Boolean
                                    } else {
                                        ActionTask3(name, controller, target, 5) as () -> Boolean
                                    }
                                    // Only a pending tear is recorded here. The move branch below
                                    // starts it once this pointer leaves `bounds`.
                                    controller.pendingTear = PendingTear(change.id, bounds, canvasPosition, onTear, target)
                                }
                            }
                        }
                    } else {
                        // A down while a gesture is active can add a touch to it or cancel a
                        // native card hold.
                        val pointers = gesture.touches
                        val bubble = gesture.bubble
                        if (gesture.mode == "native" && bubble.zoneAt(canvasPosition) == "card") {
                            gesture.holdJob?.cancel(null)
                        }
                        // A second touch joins only if both the gesture and the new pointer are
                        // touches and the new point lies within the bubble's "reach" plus 90
                        // canvas units of its centre.
                        if (gesture.pointerType.toInt() == 1 && type == 1 &&
                            !((canvasPosition - bubble.center()).getDistance() > floatOf("reach", bubble.style()) + 90f)
                        ) {
                            pointers[id] = canvasPosition
                            // A second touch on the bubble turns the gesture into a pinch
                            if (pointers.size == 2 && !gesture.pinching) {
                                gesture.holdJob?.cancel(null)
                                controller.pendingHold = null
                                controller.detachGesture(gesture)
                                controller.clearHighlights()
                                gesture.pinching = true
                                gesture.mode = "pair"
                                gesture.grab = jsonOf("kind" to "bubble", "id" to bubble.id)
                                val points = pointers.values.toList()
                                gesture.center = (points[0] + points[1]) / 2f
                                var span = (points[0] - points[1]).getDistance()
                                // The span is floored at 1 so the later ratio distance /
                                // initialSpan never divides by zero or blows up. Two touches 0.5
                                // apart store a span of 1.
                                if (span < 1f) {
                                    span = 1f
                                }
                                gesture.initialSpan = span
                                gesture.pinchOrigin = gesture.center
                            }
                            consume = true
                        }
                    }
                } else if (isUpChange(change)) {
                    // Releases go to the controller, which decides whether to consume them, given
                    // whether some handler already consumed the change.
                    consume = controller.handleRelease(change, change.isConsumed)
                } else if (pressed) {
                    val canvasPosition = position / canvas.zoom
                    run move@{
                        // A pending tear owns its pointer. The active bubble gesture is skipped
                        // for that pointer on every move until the tear is cleared.
                        val tear = controller.pendingTear?.takeIf { it.pointerId == id }
                        if (tear != null) {
                            val target = tear.target
                            // A tear that has not started and can no longer start is dropped.
                            if (!tear.started && !tear.canStart()) {
                                controller.pendingTear = null
                            } else {
                                tear.position = canvasPosition
                                if (!tear.started) {
                                    // The tear begins only after the pointer leaves the source
                                    // bounds, and only while no zone is dragged, nothing is
                                    // selected and the canvas is not being edited. Starting
                                    // freezes the canvas and shuts down every other interaction
                                    // before the first down and move are sent.
                                    if (zones.draggedZone() == null && canvas.selection() == null && !canvas.isEditing() &&
                                        !tear.bounds.contains(canvasPosition)
                                    ) {
                                        canvas.tearActive = true
                                        canvas.setFrozen(true)
                                        zones.endDrag(true)
                                        canvas.cancelInteractions()
                                        zones.resetDrag()
                                        tear.started = true
                                        controller.sendGesture(target, "down", canvasPosition)
                                        controller.sendGesture(target, "move", canvasPosition)
                                        consume = true
                                    }
                                } else {
                                    controller.sendGesture(target, "move", canvasPosition)
                                    consume = true
                                }
                            }
                            return@move
                        }
                        val gesture = controller.activeGesture ?: return@move
                        // The start is kept packed on the gesture and unpacked here. Movement is
                        // measured against this start, not against the previous event.
                        val start = offsetOf(gesture.startPosition)
                        val pointers = gesture.touches
                        val bubble = gesture.bubble
                        val bubbleId = bubble.id
                        // Moves of pointers that are not part of the gesture are left alone.
                        if (!pointers.containsKey(id)) return@move
                        pointers[id] = canvasPosition
                        gesture.lastPosition = canvasPosition.packedValue
                        if (!gesture.pinching) {
                            // Native card gestures are driven from the Final pass below, not here.
                            if (gesture.mode == "native") return@move
                            // The move threshold is 8 canvas units. A pointer 6 units from the
                            // start still counts as a hold, 9 units cancels the hold.
                            val moved = (canvasPosition - start).getDistance() > 8f
                            if (moved) {
                                gesture.holdJob?.cancel(null)
                                controller.pendingHold = null
                            }
                            // While waiting for slop, small moves are swallowed. The first move
                            // past the threshold either turns a wheel-zone gesture into "wheel"
                            // mode or begins the gesture at the current point.
                            if (gesture.awaitingSlop) {
                                if (!moved) {
                                    consume = true
                                    return@move
                                }
                                gesture.awaitingSlop = false
                                controller.clearHighlights()
                                if (gesture.zone == "wheel") {
                                    gesture.mode = "wheel"
                                } else {
                                    controller.beginGesture(gesture, canvasPosition, change.uptimeMillis)
                                }
                            }
                            if (gesture.mode == "intensity") {
                                controller.updateIntensity(gesture, canvasPosition)
                            } else if (gesture.mode == "wheel") {
                                // In wheel mode the host decides whether the pointer has dragged
                                // out of the color wheel. A true answer turns the gesture into a
                                // drag of the bubble's rim.
                                val request = jsonOf(
                                    "type" to "color_drag_out",
                                    "size" to floatOf("diameter", bubble.config()),
                                    "point" to CanvasGestureController.pointOf(gesture, canvasPosition),
                                )
                                if (queryHost(request) == true) {
                                    controller.detachGesture(gesture)
                                    val target = jsonOf("kind" to "rim", "id" to bubbleId)
                                    gesture.grab = target
                                    controller.sendGesture(target, "down", canvasPosition)
                                    gesture.mode = "moving"
                                } else {
                                    controller.updateIntensity(gesture, canvasPosition)
                                }
                            } else if (gesture.mode == "pending" && moved) {
                                val target = jsonOf("kind" to "bubble", "id" to bubbleId)
                                gesture.grab = target
                                controller.sendGesture(target, "down", start)
                                gesture.mode = "moving"
                            }
                            // Runs after the mode changes above, so a gesture that just switched
                            // to "moving" sends its first move in the same event.
                            if (gesture.mode == "moving") {
                                controller.sendGesture(gesture.grab!!, "move", canvasPosition)
                            } else if (listOf("ring", "beads", "choose").contains(gesture.mode)) {
                                postToHost(
                                    host,
                                    jsonOf(
                                        "type" to gesture.mode,
                                        "id" to bubbleId,
                                        "phase" to "move",
                                        "position" to CanvasGestureController.pointOf(gesture, canvasPosition),
                                    ),
                                )
                                controller.invalidate()
                            }
                            // The hovered zone follows the pointer during the drag, and a moving
                            // pointer that belongs to the gesture is always consumed.
                            bubble.hoveredZone.value = bubble.zoneAt(canvasPosition)
                            consume = true
                        } else {
                            // A locked pinch ignores finger movement but still consumes it.
                            if (!gesture.pinchLocked) {
                                val points = pointers.values.toList()
                                val center = (points[0] + points[1]) / 2f
                                gesture.center = center
                                // For example, with an initial span of 100, fingers now 105 apart
                                // and the center moved 3 units, both deltas are within 8 and the
                                // pinch keeps waiting. A span of 110 starts it.
                                if (!gesture.pinchStarted) {
                                    // The pinch only starts once the fingers moved or spread noticeably
                                    if ((center - gesture.pinchOrigin).getDistance() <= 8f &&
                                        abs((points[0] - points[1]).getDistance() - gesture.initialSpan) <= 8f
                                    ) {
                                        consume = true
                                        return@move
                                    }
                                    gesture.pinchStarted = true
                                    controller.sendGesture(gesture.grab!!, "down", gesture.pinchOrigin)
                                }
                                // Only color bubbles resize. The host maps the requested scale to
                                // a size, and the stored scale is that size over the diameter:
                                // diameter 80 and a returned size of 120 give 1.5.
                                if (bubble.config().getString("kind") == "color") {
                                    val diameter = floatOf("diameter", bubble.config())
                                    val request = jsonOf(
                                        "type" to "pinched_size",
                                        "size" to diameter,
                                        "scale" to (points[0] - points[1]).getDistance() / gesture.initialSpan,
                                    )
                                    val scale = (queryHost(request) as Number).toFloat() / diameter
                                    gesture.scale = scale
                                    bubble.scaleState.update(scale)
                                }
                                controller.sendGesture(gesture.grab!!, "move", gesture.center)
                            }
                            consume = true
                        }
                    }
                } else if (event.type != PointerEventType.Exit && type != 1) {
                    val canvasPosition = position / canvas.zoom
                    val hovered = controller.bubbleAt(canvasPosition)
                    // Posted on the canvas only on the move that first lands on a bubble, because
                    // `hovering` is updated right after.
                    if (hovered != null && !controller.hovering) {
                        val message = jsonObjectOf("type" to "cursor_leave")
                        CanvasHost.runOnCanvas({ postToHost(host, message) }, host)
                    }
                    controller.hovering = hovered != null
                    for (bubble in bubbles.items) {
                        // Only the hovered bubble keeps a zone, and every other bubble is cleared.
                        // Zones are compared as strings, and a redraw happens only when one
                        // changed.
                        val zone = if (bubble === hovered) bubble.zoneAt(canvasPosition) else null
                        val current = bubble.hoveredZone.value?.toString()
                        if (current != zone?.toString()) {
                            bubble.hoveredZone.value = zone
                            controller.invalidate()
                        }
                    }
                    // Hovering over card or pill zones stays unconsumed, so the card's own content
                    // can still react to the pointer.
                    consume = hovered != null && !listOf("card", "pill").contains(hovered.zoneAt(canvasPosition))
                } else {
                    controller.clearHover()
                }
                if (consume) {
                    change.consume()
                }
            }
            val gesture = controller.activeGesture
            // During a pinch every change is consumed, so no descendant reacts to either finger.
            if (gesture != null && gesture.pinching) {
                for (change in event.changes) {
                    change.consume()
                }
            }
            // Waits for the same event's Final pass, after descendants have handled it. Native
            // card gestures can therefore tell whether the card content consumed the change.
            val finalEvent = awaitPointerEvent(PointerEventPass.Final)
            for (change in finalEvent.changes) {
                val position = change.position
                val active = controller.activeGesture
                    ?.takeIf { it.pointerId == change.id.value && it.mode == "native" && !it.pinching }
                if (active != null) {
                    val start = offsetOf(active.startPosition)
                    if (isDownChange(change)) {
                        // The hold timer starts only when the card content left the down
                        // unconsumed.
                        if (!change.isConsumed) {
                            controller.startHoldTimer(active)
                        }
                    } else if (change.pressed && ((position / canvas.zoom) - start).getDistance() > 8f) {
                        active.holdJob?.cancel(null)
                        if (!change.isConsumed) {
                            val target = jsonOf("kind" to "bubble", "id" to active.bubble.id)
                            active.grab = target
                            controller.sendGesture(target, "down", start)
                            active.mode = "moving"
                            controller.sendGesture(active.grab!!, "move", position / canvas.zoom)
                            change.consume()
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns a recorded operation log into "index: text" lines. Each opcode takes a fixed number of
     * following opcode slots as operands and may take entries from the `values` and `reused`
     * lists, each through its own cursor. With opCodes [1, 2, 4, 7, 0] and values [a], it yields
     * "0: down a", then "1: remove 4 7" (skipping to index 4), then "4: up".
     */
    internal suspend fun SequenceScope<String>.describeOperations(log: OperationLog) {
        var index = 0
        var valueIndex = 0
        var reuseIndex = 0
        // At most `limit` + 10 opcode slots are walked, and never more than the opcode list holds.
        // The bound applies to the op index only, not to operands read after it.
        while (index < min(log.limit + 10, log.opCodes.size)) {
            var next = index + 1
            val op = log.opCodes.get(index)
            val text = when (op) {
                0 -> "up"
                1 -> "down " + log.values.get(valueIndex++)
                2 -> {
                    val first = log.opCodes.get(next)
                    next = index + 3
                    "remove $first ${log.opCodes.get(index + 2)}"
                }
                3 -> {
                    val from = log.opCodes.get(next)
                    val to = log.opCodes.get(index + 2)
                    next = index + 4
                    "move $from $to ${log.opCodes.get(index + 3)}"
                }
                4 -> "clear"
                5 -> {
                    next = index + 2
                    "insertBottomUp ${log.opCodes.get(index + 1)} ${log.values.get(valueIndex++)}"
                }
                6 -> {
                    next = index + 2
                    "insertTopDown ${log.opCodes.get(index + 1)} ${log.values.get(valueIndex++)}"
                }
                // This op takes two value entries but prints only the first one.
                7 -> {
                    val block = log.values.get(valueIndex) as (Any?, Any?) -> Any?
                    valueIndex += 2
                    "apply $block"
                }
                8 -> "reuse " + log.reused.get(reuseIndex++)
                9 -> "recompose pending"
                else -> "unknown op: $op"
            }
            yield("$index: $text")
            index = next
        }
    }

    /**
     * Walks the backing table in groups of eight one-byte slots packed into each metadata Long,
     * and yields a key/value entry for every slot whose low byte is below 0x80.
     */
    internal suspend fun SequenceScope<Any?>.yieldMapEntries(owner: ScatterCollection) {
        val metadata = (owner.backing as ScatterMapStorage).metadata
        // The last metadata word is never a group start, so the groups are 0..size-2. A table with
        // fewer than two words yields nothing.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        for (group in 0..lastIndex) {
            var slot = metadata[group]
            // Groups whose slots are all empty or deleted are skipped
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                // For every group before the last one this gives 8 slots. For the last group,
                // (0).inv() ushr 31 is 1, which gives 7. Slot (group * 8 + slotIndex) indexes the
                // key and value arrays.
                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (slotIndex in 0 until slotCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (group shl 3) + slotIndex
                        val map = owner.backing as ScatterMapStorage
                        yield(MapEntryView((map.keys as Array<Any?>)[index], (map.values as Array<Any?>)[index], 1))
                    }
                    // Shifts the next slot's byte into the low position.
                    slot = slot shr 8
                }
                // Only the last group has fewer than eight slots, so the walk ends there.
                if (slotCount != 8) return
            }
        }
    }

    /**
     * Handles one press on the topmost enabled zone under the pointer. Primary presses select and
     * activate at once. With dragging off, or on background zones, the press is handed to
     * handleZoneGesture. Otherwise a loop waits for a long press, a drag past touch slop, or a
     * release, and the finally block always undoes touching and drag state.
     */
    internal suspend fun AwaitPointerEventScope.handleZonePress(zones: ZoneController) {
        val selectedValue = zones.selectedValue
        val zoneMap = zones.zones
        val canvas = zones.canvas
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // A drag snapshot left over without a dragged zone is reset before the new press is
        // handled.
        if (zones.draggedZone() == null && zones.dragSnapshot != null) {
            zones.resetDrag()
        }
        val type = down.type.toInt()
        if (down.isConsumed) return
        val position = down.position / canvas.zoom
        // Positions are divided by the zoom to match zone bounds. The highest-order zone under the
        // point wins, and a press on no zone does nothing.
        val zone = zoneMap.values.filter { it.bounds.contains(position) }.maxByOrNull { it.order } ?: return
        val config = zone.config
        // Disabled zone sets and control zones ignore the press. Only item zones give a value, and
        // every other kind gets null.
        if (!zones.enabled || config.optString("kind") == "control") return
        val value = config.takeIf { it.optString("kind") == "item" }?.optInt("value")
        if (isPrimaryButton(currentEvent.buttons)) {
            down.consume()
            selectedValue.value = value
            zones.activate(value, zone, position)
            return
        }
        if (!zones.dragEnabled) {
            // Presses of pointer type 2 are not handed on.
            if (type != 2) {
                handleZoneGesture(zones, down, value, zone)
            }
            return
        }
        if (config.optString("kind") == "background") {
            if (type != 2) {
                handleZoneGesture(zones, down, value, zone)
            }
            return
        }
        down.consume()
        selectedValue.value = value
        zones.setTouching(true)
        // The remaining long-press time. It shrinks by the uptime that passes between events.
        var timeout = viewConfiguration.longPressTimeoutMillis
        var lastUptime = down.uptimeMillis
        var activated = false
        var dragging = false
        var released = false
        try {
            while (true) {
                // Until the item is activated or dragged, a quiet pointer activates it after the timeout
                val event = if (!activated && !dragging && value != null && down.type.toInt() != 2) {
                    withTimeoutOrNull(timeout) { awaitPointerEvent(PointerEventPass.Initial) }
                } else {
                    awaitPointerEvent(PointerEventPass.Initial)
                }
                if (event != null) {
                    val changes = event.changes
                    // A second pressed pointer ends the gesture, and every change is consumed so
                    // nothing else reacts to it.
                    if (changes.any { it.id != down.id && it.pressed }) {
                        for (other in changes) {
                            other.consume()
                        }
                        break
                    }
                    val change = changes.firstOrNull { it.id == down.id } ?: break
                    val changePosition = change.position
                    val pressed = change.pressed
                    val uptime = change.uptimeMillis
                    // For example, with a 400 ms timeout, a down at uptime 1000 and an event at
                    // 1150, 250 ms remain. The floor of 1 keeps withTimeoutOrNull from getting a
                    // zero or negative limit.
                    timeout -= uptime - lastUptime
                    if (timeout < 1L) {
                        timeout = 1L
                    }
                    if (!pressed && change.isConsumed || !zones.dragEnabled || !zones.enabled) break
                    // Before dragging starts, a change to the zone's config (compared as JSON
                    // text) or its removal ends the press.
                    if (!dragging && zoneMap[zone.key]?.config?.toString() != zone.config.toString()) break
                    lastUptime = uptime
                    // The drag starts at the original press position, once the pointer has moved
                    // more than touch slop in screen pixels.
                    if (!dragging && pressed &&
                        (changePosition - down.position).getDistance() > viewConfiguration.touchSlop
                    ) {
                        zones.beginDrag(zone, position)
                        dragging = true
                    }
                    change.consume()
                    if (dragging) {
                        zones.dragTo(changePosition / canvas.zoom)
                    }
                    // On release, a drag ends normally. An undragged press on a zone with an
                    // overflow zone opens that overflow zone.
                    if (!pressed) {
                        if (dragging) {
                            zones.endDrag(false)
                        } else if (zone.config.has("overflow_zone")) {
                            zones.openOverflow(zone.config.getInt("overflow_zone"))
                        }
                        released = true
                        break
                    }
                } else if (zones.supportsLongPress(zone) && zones.enabled) {
                    zones.activate(value, zone, position)
                    activated = true
                } else {
                    break
                }
            }
        } finally {
            // Runs on every exit, including cancellation. A drag that did not end with a release
            // is ended with true, and touching is always cleared.
            if (dragging && !released) {
                zones.endDrag(true)
            }
            if (!released) {
                zones.resetDrag()
            }
            zones.setTouching(false)
        }
    }

    /**
     * Suspends until the press can no longer be a plain tap: another pointer presses, the tracked
     * pointer lifts or goes missing, or it moves past touch slop. It never returns false.
     */
    internal suspend fun AwaitPointerEventScope.isGestureInterrupted(down: PointerInputChange): Boolean {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            if (event.changes.any { it.id != down.id && it.pressed }) return true
            val change = event.changes.firstOrNull { it.id == down.id }
            if (change == null || !change.pressed ||
                (change.position - down.position).getDistance() > viewConfiguration.touchSlop
            ) {
                return true
            }
        }
    }

    /**
     * Yields the direct children of a coroutine job by reading its internal state. A state that is
     * itself a single child handle gives that one child. An incomplete state with a node list
     * gives the child handle nodes in list order. Any other state gives nothing.
     */
    internal suspend fun SequenceScope<JobSupport>.yieldChildJobs(job: JobSupport) {
        val state = job.state
        if (state is ChildHandleNode) {
            yield(state.childJob)
            return
        }
        if (state !is Incomplete) return
        val list = state.list ?: return
        // The list is circular with the list object as its head, so the walk starts after the head
        // and stops on reaching it again.
        var node = list.next as LockFreeLinkedListNode
        while (node != list) {
            if (node is ChildHandleNode) {
                yield(node.childJob)
            }
            node = node.nextNode
        }
    }

    /**
     * Same group walk as yieldMapEntries, yielding only the key of each occupied slot.
     */
    internal suspend fun SequenceScope<Any?>.yieldMapKeys(owner: ScatterCollection) {
        val map = owner.backing as ScatterMapStorage
        val keys = map.keys as Array<Any?>
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        for (group in 0..lastIndex) {
            var slot = metadata[group]
            // Groups whose slots are all empty or deleted are skipped
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (slotIndex in 0 until slotCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        yield(keys[(group shl 3) + slotIndex])
                    }
                    slot = slot shr 8
                }
                if (slotCount != 8) return
            }
        }
    }

    /**
     * Calls onPressStart on the first down, even a consumed one, and onPressEnd once an event
     * arrives where the down pointer is not among the pressed changes. These calls are not in a
     * finally block, so onPressEnd runs only when the loop ends normally.
     */
    internal suspend fun AwaitPointerEventScope.trackPress(listener: PressListener) {
        val down = awaitFirstDown(requireUnconsumed = false)
        listener.onPressStart()
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (!event.changes.any { it.id == down.id && it.pressed }) break
        }
        listener.onPressEnd()
    }

    /**
     * Only a press with the primary button consumes the down and sets the flag. Other buttons
     * leave both untouched, and the body ends after this one down either way.
     */
    internal suspend fun AwaitPointerEventScope.setOpenOnPrimaryPress(state: MutableState<Boolean>) {
        val down = awaitFirstDown(requireUnconsumed = false)
        if (isPrimaryButton(currentEvent.buttons)) {
            down.consume()
            state.value = true
        }
    }

    internal suspend fun AwaitPointerEventScope.setShownOnPrimaryPress(state: MutableState<Boolean>) {
        val down = awaitFirstDown(requireUnconsumed = false)
        if (isPrimaryButton(currentEvent.buttons)) {
            down.consume()
            state.value = true
        }
    }

    /**
     * Yields supplier results in order and stops at the first null. The null itself is never
     * yielded.
     */
    internal suspend fun SequenceScope<Any>.yieldUntilNull(next: () -> Any?) {
        while (true) {
            val value = next() ?: return
            yield(value)
        }
    }

    /**
     * Reports the pointer as an offset from the node's centre, together with the radius of the
     * largest centred circle. For a 200x100 node the centre is (100,50) and the radius 50, so a
     * down at (150,50) reports (50,0) with 50.
     */
    internal suspend fun AwaitPointerEventScope.trackDialTouch(listener: State<(Offset, Float) -> Unit>) {
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // A down already consumed by an outer handler in the Initial pass starts nothing.
        if (down.isConsumed) return
        val center = Offset(size.width / 2f, size.height / 2f)
        val radius = min(size.width, size.height) / 2f
        listener.value(down.position - center, radius)
        // Skips the Main pass of the same down event, so the loop below starts with the next event
        // and the down is not reported twice.
        awaitPointerEvent(PointerEventPass.Main)
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val change = event.changes.firstOrNull { it.id == down.id }
            // Tracking stops when the pointer disappears, is released, or was consumed by another
            // handler. Every move it reports gets consumed.
            if (change == null || change.isConsumed || !change.pressed) return
            change.consume()
            listener.value(change.position - center, radius)
        }
    }

    /**
     * Any down clears the flag, whether it is consumed or not and whatever its button.
     */
    internal suspend fun AwaitPointerEventScope.clearOnDown(state: MutableState<Boolean>) {
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        state.value = false
    }

    /**
     * Like isGestureInterrupted, but the tracked pointer is checked first, and more than one
     * pressed pointer, counting the tracked one, also ends the wait. It never returns false.
     */
    internal suspend fun AwaitPointerEventScope.awaitSlopOrMultiTouch(down: PointerInputChange): Boolean {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val change = event.changes.firstOrNull { it.id == down.id }
            if (change == null || !change.pressed ||
                (change.position - down.position).getDistance() > viewConfiguration.touchSlop
            ) {
                return true
            }
            if (event.changes.count { it.pressed } > 1) return true
        }
    }

    /**
     * The press is consumed before the callback runs. The matching up is consumed too, but a
     * cancelled gesture gives null and nothing is consumed.
     */
    internal suspend fun AwaitPointerEventScope.pressAndRelease(onPress: (Offset) -> Unit) {
        val press = awaitPress()
        press.consume()
        onPress(press.position)
        waitForUpOrCancellation(PointerEventPass.Main)?.consume()
    }

    /**
     * Same group walk as yieldMapEntries over a set's element array.
     */
    internal suspend fun SequenceScope<Any?>.yieldSetElements(owner: ScatterCollection) {
        val set = owner.backing as ScatterSetStorage
        val elements = set.elements
        val metadata = set.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        for (group in 0..lastIndex) {
            var slot = metadata[group]
            // Groups whose slots are all empty or deleted are skipped
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (slotIndex in 0 until slotCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        yield(elements[(group shl 3) + slotIndex])
                    }
                    slot = slot shr 8
                }
                if (slotCount != 8) return
            }
        }
    }

    /**
     * Calls onChange with the negation of isIdle for every event in the Initial pass, so the
     * callback fires on each event, not just on changes.
     */
    internal suspend fun AwaitPointerEventScope.reportHover(onChange: (Boolean) -> Unit): Nothing {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            onChange(!isIdle(event))
        }
    }

    /**
     * Yields the ids in three parts: first the explicit `belowBound` values in their array order,
     * then one id per set bit of the two 64-bit words above lowerBound. With lowerBound 128,
     * lowerSet bits 0 and 3, and upperSet bit 1, it yields 128, 131 and 193.
     */
    internal suspend fun SequenceScope<Long>.yieldIds(ids: IdSet) {
        val below = ids.belowBound
        if (below != null) {
            for (value in below) {
                yield(value)
            }
        }
        if (ids.lowerSet != 0L) {
            for (bit in 0 until 64) {
                if ((ids.lowerSet and (1L shl bit)) != 0L) {
                    yield(ids.lowerBound + bit)
                }
            }
        }
        if (ids.upperSet != 0L) {
            for (bit in 0 until 64) {
                if (((1L shl bit) and ids.upperSet) != 0L) {
                    yield(ids.lowerBound + bit + 64L)
                }
            }
        }
    }

    /**
     * Waits for the next unconsumed down that comes at least the double-tap minimum time after the
     * first up. With an up at 1000 and a minimum of 40, a down at 1030 is skipped and one at 1060
     * is returned.
     */
    internal suspend fun AwaitPointerEventScope.awaitSecondDown(firstUp: PointerInputChange): PointerInputChange {
        val upTime = firstUp.uptimeMillis
        val minUptime = viewConfiguration.doubleTapMinTimeMillis + upTime
        var change: PointerInputChange
        do {
            change = awaitFirstDown()
        } while (change.uptimeMillis < minUptime)
        return change
    }

    internal suspend fun AwaitPointerEventScope.setSelectedOnPrimaryPress(state: MutableState<Boolean>) {
        val down = awaitFirstDown(requireUnconsumed = false)
        if (isPrimaryButton(currentEvent.buttons)) {
            down.consume()
            state.value = true
        }
    }

    /**
     * The state holds the down's uptime and pointer type while any pointer stays pressed, checked
     * in the Final pass. The finally block clears it on release and on cancellation alike.
     */
    internal suspend fun AwaitPointerEventScope.trackPressInfo(state: MutableState<PressInfo?>) {
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        state.value = PressInfo(down.uptimeMillis, down.type)
        try {
            do {
                val event = awaitPointerEvent(PointerEventPass.Final)
            } while (event.changes.any { it.pressed })
        } finally {
            state.value = null
        }
    }

    /**
     * Turns every vertical scroll event into one step and ignores its magnitude: a negative y
     * delta gives 1 and a positive one gives -1. Only scroll events with a non-zero delta on their
     * first change are handled and consumed.
     */
    internal suspend fun AwaitPointerEventScope.handleScrollSteps(onScroll: State<(Int) -> Unit>): Nothing {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Type 6 is the scroll event type, which is why this branch reads the change's
            // scrollDelta.
            if (event.type.toInt() == 6) {
                val change = event.changes.firstOrNull()
                if (change != null) {
                    val deltaY = change.scrollDelta.y
                    if (deltaY != 0f) {
                        onScroll.value(if (deltaY < 0f) 1 else -1)
                        change.consume()
                    }
                }
            }
        }
    }

    /**
     * Same group walk as yieldMapEntries, yielding only the value of each occupied slot.
     */
    internal suspend fun SequenceScope<Any?>.yieldMapValues(owner: ScatterMapHolder) {
        val map = owner.backing as ScatterMapStorage
        val values = map.values as Array<Any?>
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        for (group in 0..lastIndex) {
            var slot = metadata[group]
            // Groups whose slots are all empty or deleted are skipped
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (slotIndex in 0 until slotCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        yield(values[(group shl 3) + slotIndex])
                    }
                    slot = slot shr 8
                }
                if (slotCount != 8) return
            }
        }
    }

    /**
     * On the next down, consumed or not, the canvas records that the last interaction came from
     * input.
     */
    internal suspend fun AwaitPointerEventScope.markInputInteraction(canvas: CanvasState) {
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        canvas.lastInteraction = "input"
    }

    internal suspend fun AwaitPointerEventScope.markUserInteracted(canvas: CanvasState) {
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        canvas.userInteracted = true
    }

    /**
     * Stores the uptime of the next down, seen in the Initial pass before inner handlers can
     * consume it.
     */
    internal suspend fun AwaitPointerEventScope.recordDownTime(holder: DownTimeHolder) {
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        holder.lastDownTime = down.uptimeMillis
    }
}
