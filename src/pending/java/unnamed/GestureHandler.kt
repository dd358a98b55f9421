/*
 * Turns raw Compose pointer events into bubble gestures, tear-off drags, touch reports and hover
 * state for a canvas. trackPrimaryPointer only records which pointer is down and where, in a
 * PressTracker. handlePointers loops forever: it reads each event in the Initial pass, handles
 * every change, consumes the ones it handled, then reads the same event again in the Final pass to
 * take over presses left in "native" mode. All gesture state lives on the controller
 * (activeGesture, pendingTear, pendingHold, pointerTags, hovering), so a press starts the state,
 * moves advance it and handleRelease ends it.
 */
package unnamed

import kotlin.math.abs
import org.json.JSONObject
import art.capycanvas.CanvasHost
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerScope
import androidx.compose.ui.input.pointer.PointerId as PointerKey
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.geometry.Rect
import unnamed.BubbleGestureController as GestureController
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** Follows the first pressed pointer until every pointer is released. */
fun trackPrimaryPointer(tracker: PressTracker): suspend PointerScope.() -> Unit = {
    val down = awaitFirstPress(false)
    tracker.activeId = down.id
    tracker.position = down.position
    while (true) {
        // Each event is read in the Main pass; the loop ends only once no pointer is pressed.
        val event = awaitEvent(PointerEventPass.Main)
        // Released pointers in the same event are ignored, so a lifted finger is never kept as the
        // tracked one.
        val pressed = event.changes.filter { it.pressed }
        // Stay with the tracked pointer while it is down, else switch to any other pressed one
        val change = pressed.firstOrNull { it.id == tracker.activeId } ?: pressed.firstOrNull()
        // change is null only when nothing is pressed, which the next check handles.
        if (change != null) {
            tracker.activeId = change.id
            tracker.position = change.position
        }
        if (pressed.isEmpty()) {
            // Resets the id to key -1 after the last pointer is up, then leaves the loop.
            tracker.activeId = PointerKey(-1L)
            break
        }
    }
}

/**
 * Wraps awaitRelease for the given pass as a pointer block and returns whatever awaitRelease
 * returns.
 */
fun awaitReleaseOn(pass: PointerEventPass): suspend PointerScope.() -> PointerInputChange? = {
    awaitRelease(pass)
}

fun handlePointers(controller: GestureController): suspend PointerScope.() -> Unit = {
    val bridge = controller.host
    val canvas = controller.canvas
    val bubbles = controller.bubbles
    while (true) {
        // The Initial pass delivers the event here before child handlers, so changes consumed
        // below are already consumed when they see them.
        val event = awaitEvent(PointerEventPass.Initial)
        controller.refresh()
        // Redraws when bubbles exist and some pointer is or was pressed, which covers presses,
        // moves and releases.
        if (!bubbles.isEmpty() && event.changes.any { it.pressed || it.previousPressed }) {
            controller.invalidate()
        }
        for (change in event.changes) {
            // pointerTags maps a pointer id to the pair (bubble tag, last position) for touches
            // forwarded to a color bubble.
            val targets = controller.pointerTags
            val overlay = controller.zones
            val pressed = change.pressed
            val type = change.type
            val id = change.id
            val position = change.position

            // Touch pointers are also forwarded to the color bubble they started on
            if (type == PointerType.Touch) run forward@{
                // A new press is "down". Any other change is forwarded only for a pointer already
                // in targets; a release becomes "cancel" if something consumed it, else "up".
                val phase = if (change.isNewPress()) {
                    "down"
                } else {
                    if (!targets.containsKey(id)) return@forward
                    if (pressed) "move" else if (change.isConsumed) "cancel" else "up"
                }
                val targetId = if (phase == "down") {
                    // On "down" the bubble under the converted position must have config kind
                    // "color"; otherwise the pointer is not tracked and its later changes are not
                    // forwarded.
                    val bubble = controller.bubbleAt(Position.translate(canvas.zoom, position))
                        ?.takeIf { it.config().getString("kind") == "color" } ?: return@forward
                    bubble.tag
                } else {
                    // getValue always finds the entry because untracked pointers returned from the
                    // block above.
                    targets.getValue(id).first
                }
                // The raw position is reported, not the zoom-converted one.
                reportTouch(controller.host, targetId, change.id, phase, change.position, change.uptimeMillis)
                // The entry is refreshed while pressed and removed on release, so forwarding ends
                // with "up" or "cancel".
                if (pressed) {
                    targets[id] = targetId to position
                } else {
                    targets.remove(id)
                }
            }

            // handled decides, at the end of the loop body, whether this change is consumed.
            val handled = when {
                change.isNewPress() -> {
                    val secondary = isSecondaryPress(event.buttons)
                    // Bubble hit tests use this zoom-converted position; overlays and
                    // canvas.hitTest below use the raw position.
                    val pos = Position.translate(canvas.zoom, position)
                    val gesture = controller.activeGesture
                    // While a gesture runs, a new press can only join it as another touch.
                    if (gesture != null) {
                        val touches = gesture.touches
                        val bubble = gesture.bubble
                        // A press on the card of a native gesture stops its hold timer.
                        if (gesture.mode == "native" && bubble.zoneAt(pos) == "card") {
                            gesture.holdJob?.cancel(null)
                        }
                        // Joins only when the gesture's pointerType is 1 and the new pointer is a
                        // touch.
                        if (gesture.pointerType.toInt() != 1 || type != PointerType.Touch) {
                            false
                        } else if ((pos - bubble.center()).distance() > floatOf("reach", bubble.style()) + 90.0F) {
                            false
                        } else {
                            touches[id] = pos
                            // A second finger near the bubble turns the gesture into a pinch
                            if (touches.size == 2 && !gesture.pinching) {
                                gesture.holdJob?.cancel(null)
                                controller.pendingHold = null
                                controller.detachGesture(gesture)
                                controller.clearHighlights()
                                gesture.pinching = true
                                gesture.mode = "pair"
                                gesture.grab = jsonOf("kind" to "bubble", "id" to bubble.id)
                                val points = touches.values.toList()
                                // The midpoint is the sum halved: touches at (100,200) and
                                // (300,200) give center (200,200) and span 200.
                                gesture.center = Position.shrink(2.0F, points[0] + points[1])
                                val span = (points[0] - points[1]).distance()
                                // The span is kept at least 1 because pinch moves divide the
                                // current span by it.
                                gesture.initialSpan = if (span < 1.0F) 1.0F else span
                                gesture.pinchOrigin = gesture.center
                            }
                            true
                        }
                    } else if (controller.openMenu.value != null || !canvas.bubblesEnabled) {
                        false
                    } else if (overlay.dragEnabled) {
                        false
                    } else {
                        val bubble = controller.bubbleAt(pos)
                        if (bubble == null) {
                            // A press off any bubble may start a tear-off drag, but only with the
                            // primary button and an idle canvas.
                            if (!secondary && !canvas.isBusy()) run grab@{
                                // The last overlay whose area holds the raw position wins.
                                val entry = controller.overlays.entries.lastOrNull { ((it.value as Overlay).area as Rect).contains(position) }
                                val region = entry?.value as Overlay?
                                val item = overlay.zones.values
                                    .filter { it.bounds.contains(pos) && it.config.optString("kind") == "item" }
                                    .maxByOrNull { it.order }
                                val tile = canvas.hitTest(position)
                                    ?.takeIf { it.data?.optJSONObject("item")?.optString("kind") == "tile" }
                                // Target order: overlay payload, then the highest-order "item"
                                // zone as a header, then the hit tile's item; with none of them no
                                // tear is prepared.
                                val target = when {
                                    region != null -> region.payload as JSONObject?
                                    item != null -> jsonOf("kind" to "header", "id" to item.config.getInt("value"))
                                    else -> tile?.data?.getJSONObject("item") ?: return@grab
                                }
                                // Targets not from an overlay also need bubble settings with
                                // tears_bubble set.
                                if (region == null) {
                                    val config = controller.bubbleSettings(target)
                                    if (config == null || !config.optBoolean("tears_bubble")) return@grab
                                }
                                // Area the pointer has to leave before the drag really starts
                                val zone = canvas.regionList.items.lastOrNull { it.bounds.contains(pos) }
                                // Bounds order: region list item, topmost layer frame, item zone,
                                // overlay area, else Rect.Zero. Rect.Zero contains no point, so
                                // the first qualifying move starts the drag.
                                val bounds = if (zone != null) {
                                    zone.bounds
                                } else {
                                    val frame = canvas.layers.values
                                        .filter { it.bounds.contains(position) }
                                        .maxByOrNull { it.order }
                                    if (frame != null) {
                                        val area = frame.bounds
                                        // Frame bounds are divided by the zoom, as the position
                                        // is, because moves compare them against it.
                                        Rect(
                                            Position.translate(canvas.zoom, area.topLeft),
                                            Position.translate(canvas.zoom, area.bottomRight)
                                        )
                                    } else {
                                        // Item zone bounds were matched against the converted
                                        // position, so they are copied without conversion.
                                        item?.bounds?.let { Rect(it.left, it.top, it.right, it.bottom) }
                                            ?: (region?.area as Rect?)?.let {
                                                Rect(
                                                    Position.translate(canvas.zoom, it.topLeft),
                                                    Position.translate(canvas.zoom, it.bottomRight)
                                                )
                                            }
                                            ?: Rect.Zero
                                    }
                                }
                                val label = controller.bubbleName(target)
                                // canStart is only evaluated on later moves, not now; which
                                // ActionTask3 check it runs depends on whether an overlay entry
                                // was hit.
                                val canStart: () -> Boolean = if (entry != null) {
                                    { ActionTask3(controller, entry, target, 4).invoke() as Boolean }
                                } else {
                                    { ActionTask3(label, controller, target, 5).invoke() as Boolean }
                                }
                                // The pending tear is bound to this pointer; the press itself
                                // stays unconsumed.
                                controller.pendingTear = PendingTear(change.id, bounds, pos, canStart, target)
                            }
                            false
                        } else if (secondary) {
                            // A secondary press on a bubble selects it and is consumed.
                            controller.selectBubble(bubble, pos, false)
                            true
                        } else {
                            val part = bubble.zoneAt(pos)
                            // Presses outside any part or on the "pill" are not taken.
                            if (part != null && part != "pill") {
                                val newGesture = BubbleGesture(bubble, part, change.id, change.type, pos)
                                controller.activeGesture = newGesture
                                // Non-card parts start at once with a hold timer, hover and
                                // pressed state; card presses become "native" and are left to the
                                // Final pass.
                                if (part != "card") {
                                    controller.beginGesture(newGesture, pos, change.uptimeMillis)
                                    controller.startHoldTimer(newGesture)
                                    bubble.hoveredZone.value = part
                                    bubble.pressed.value = true
                                    controller.invalidate()
                                    true
                                } else {
                                    newGesture.mode = "native"
                                    false
                                }
                            } else {
                                false
                            }
                        }
                    }
                }
                // Releases go to handleRelease, which also learns whether another handler consumed
                // them.
                isUpChange(change) -> controller.handleRelease(change, change.isConsumed)
                pressed -> run move@{
                    val pos = Position.translate(canvas.zoom, position)
                    // A pending tear only reacts to the pointer that pressed it.
                    val drag = controller.pendingTear?.takeIf { it.pointerId == id }
                    if (drag != null) {
                        val target = drag.target
                        // canStart is checked on every move until the drag starts; one false
                        // answer drops the tear.
                        if (!drag.started && !drag.canStart()) {
                            controller.pendingTear = null
                            return@move false
                        }
                        drag.position = pos
                        if (drag.started) {
                            controller.sendGesture(target, "move", pos)
                            return@move true
                        }
                        // The drag starts only with no dragged zone, no selection, no editing and
                        // the pointer outside bounds; the canvas is frozen and other interactions
                        // cancelled before "down" and "move" are sent at the same point.
                        if (overlay.draggedZone() == null && canvas.selection() == null &&
                            !canvas.isEditing() && !drag.bounds.contains(pos)
                        ) {
                            canvas.tearActive = true
                            canvas.setFrozen(true)
                            overlay.endDrag(true)
                            canvas.cancelInteractions()
                            overlay.resetDrag()
                            drag.started = true
                            controller.sendGesture(target, "down", pos)
                            controller.sendGesture(target, "move", pos)
                            return@move true
                        }
                        // Moves inside bounds are not consumed yet.
                        return@move false
                    }
                    val gesture = controller.activeGesture ?: return@move false
                    val start = offsetOf(gesture.startPosition)
                    val touches = gesture.touches
                    val bubble = gesture.bubble
                    val bubbleId = bubble.id
                    // Pointers that are not part of the gesture are ignored.
                    if (!touches.containsKey(id)) return@move false
                    touches[id] = pos
                    gesture.lastPosition = pos.packedValue
                    if (gesture.pinching) {
                        // A locked pinch keeps consuming moves without updating anything.
                        if (!gesture.pinchLocked) {
                            val points = touches.values.toList()
                            val center = Position.shrink(2.0F, points[0] + points[1])
                            gesture.center = center
                            if (!gesture.pinchStarted) {
                                // The pinch only begins once the fingers moved or spread enough
                                if ((center - gesture.pinchOrigin).distance() <= 8.0F &&
                                    abs((points[0] - points[1]).distance() - gesture.initialSpan) <= 8.0F
                                ) {
                                    return@move true
                                }
                                gesture.pinchStarted = true
                                // The pinch's "down" uses the center at the second touch, not the
                                // current one.
                                controller.sendGesture(gesture.grab!!, "down", gesture.pinchOrigin)
                            }
                            // For color bubbles the host returns a size for the pinched scale;
                            // with diameter 100 and span 200 grown to 300 the host gets scale 1.5,
                            // and a reply of 150 makes gesture.scale 1.5.
                            if (bubble.spec.getString("kind") == "color") {
                                val diameter = floatOf("diameter", bubble.spec)
                                val size = queryHost(
                                    jsonOf(
                                        "type" to "pinched_size",
                                        "size" to diameter,
                                        "scale" to (points[0] - points[1]).distance() / gesture.initialSpan
                                    )
                                )
                                // The host's reply must be a number here.
                                val scale = (size as Number).toFloat() / diameter
                                gesture.scale = scale
                                bubble.scaleState.update(scale)
                            }
                            controller.sendGesture(gesture.grab!!, "move", gesture.center)
                        }
                        return@move true
                    }
                    // Native gestures are handled after the Final pass.
                    if (gesture.mode == "native") return@move false
                    // Moving more than 8 from the press point counts as a drag and cancels any
                    // pending hold.
                    val moved = (pos - start).distance() > 8.0F
                    if (moved) {
                        gesture.holdJob?.cancel(null)
                        controller.pendingHold = null
                    }
                    // Until the slop is passed, moves are consumed but do nothing; then a wheel
                    // press switches to "wheel" mode, any other part begins its gesture.
                    if (gesture.awaitingSlop) {
                        if (!moved) return@move true
                        gesture.awaitingSlop = false
                        controller.clearHighlights()
                        if (gesture.zone == "wheel") {
                            gesture.mode = "wheel"
                        } else {
                            controller.beginGesture(gesture, pos, change.uptimeMillis)
                        }
                    }
                    if (gesture.mode == "intensity") {
                        controller.updateIntensity(gesture, pos)
                    } else if (gesture.mode == "wheel") {
                        // In wheel mode the host decides whether the point left the wheel; if so
                        // the gesture becomes a "rim" move, otherwise it keeps adjusting
                        // intensity.
                        val draggedOut = queryHost(
                            jsonOf(
                                "type" to "color_drag_out",
                                "size" to floatOf("diameter", bubble.spec),
                                "point" to GestureController.pointOf(gesture, pos)
                            )
                        )
                        if (draggedOut == true) {
                            controller.detachGesture(gesture)
                            val target = jsonOf("kind" to "rim", "id" to bubbleId)
                            gesture.grab = target
                            controller.sendGesture(target, "down", pos)
                            gesture.mode = "moving"
                        } else {
                            controller.updateIntensity(gesture, pos)
                        }
                    } else if (gesture.mode == "pending" && moved) {
                        val target = jsonOf("kind" to "bubble", "id" to bubbleId)
                        gesture.grab = target
                        controller.sendGesture(target, "down", start)
                        gesture.mode = "moving"
                    }
                    // Moving gestures forward every move; ring, beads and choose modes post the
                    // converted point to the host and redraw.
                    if (gesture.mode == "moving") {
                        controller.sendGesture(gesture.grab!!, "move", pos)
                    } else if (gesture.mode in listOf("ring", "beads", "choose")) {
                        postToHost(
                            bridge,
                            jsonOf(
                                "type" to gesture.mode,
                                "id" to bubbleId,
                                "phase" to "move",
                                "position" to GestureController.pointOf(gesture, pos)
                            )
                        )
                        controller.invalidate()
                    }
                    bubble.hoveredZone.value = bubble.zoneAt(pos)
                    true
                }
                // Exit events, and touch changes that are not presses, releases or moves, clear
                // hover and stay unconsumed.
                event.type == PointerEventType.Exit || type == PointerType.Touch -> {
                    controller.clearHover()
                    false
                }
                else -> {
                    // Hover: keep the hovered part of every bubble up to date
                    val pos = Position.translate(canvas.zoom, position)
                    val bubble = controller.bubbleAt(pos)
                    // The "cursor_leave" message is posted on the canvas only when hovering turns
                    // from no bubble to a bubble.
                    if (bubble != null && !controller.hovering) {
                        val message = jsonOf("type" to "cursor_leave")
                        CanvasHost.runOnCanvas({ postToHost(bridge, message) }, bridge)
                    }
                    controller.hovering = bubble != null
                    // Only the hovered bubble gets a part, all others get null; comparing string
                    // forms means a redraw only follows a real change.
                    for (other in bubbles.items) {
                        val part = if (other === bubble) other.zoneAt(pos) else null
                        if (other.hoveredZone.value?.toString() != part?.toString()) {
                            other.hoveredZone.value = part
                            controller.invalidate()
                        }
                    }
                    // Hover is consumed over bubble parts other than card and pill.
                    bubble != null && bubble.zoneAt(pos) !in listOf("card", "pill")
                }
            }
            if (handled) {
                change.consume()
            }
        }
        val active = controller.activeGesture
        // During a pinch every change of the event is consumed, including pointers outside the
        // gesture.
        if (active != null && active.pinching) {
            for (change in event.changes) {
                change.consume()
            }
        }

        // Presses on native parts are only taken over when nobody else consumed them
        val finalEvent = awaitEvent(PointerEventPass.Final)
        for (change in finalEvent.changes) {
            val position = change.position
            val gesture = controller.activeGesture
                ?.takeIf { it.pointerId == change.id.value && it.mode == "native" && !it.pinching } ?: continue
            val start = offsetOf(gesture.startPosition)
            // The hold timer starts only if no child consumed the new press.
            if (change.isNewPress()) {
                if (!change.isConsumed) {
                    controller.startHoldTimer(gesture)
                }
            } else if (change.pressed && (Position.translate(canvas.zoom, position) - start).distance() > 8.0F) {
                gesture.holdJob?.cancel(null)
                if (!change.isConsumed) {
                    val target = jsonOf("kind" to "bubble", "id" to gesture.bubble.id)
                    gesture.grab = target
                    controller.sendGesture(target, "down", start)
                    gesture.mode = "moving"
                    controller.sendGesture(gesture.grab!!, "move", Position.translate(canvas.zoom, position))
                    change.consume()
                }
            }
        }
    }
}
