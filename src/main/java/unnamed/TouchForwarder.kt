/*
 * Forwards Compose pointer input to a canvas host as JSON messages, using one of three gesture
 * handlers chosen by the kind byte given at construction. The pointer-input machinery calls each
 * instance as a two-argument function with a scope and a continuation. invoke hands the scope to
 * run, which casts the four untyped slots to what its branch needs. Kinds 0 and 1 keep tracked
 * touches in an insertion-ordered map from pointer id to last position, and their finally blocks
 * send cancel for every pointer still in that map. The other kind watches one press for a tap, a
 * long press or a menu.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import android.os.SystemClock
import art.capycanvas.CanvasHost
import org.json.JSONArray
import org.json.JSONObject
import kotlin.Pair
import kotlin.coroutines.Continuation
import androidx.compose.ui.geometry.Offset as Point
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerScope
import androidx.compose.ui.input.pointer.PointerId as PointerKey
import androidx.compose.ui.input.pointer.PointerType
import unnamed.PanelDragController as SecondaryClickHandler
import unnamed.PaletteState as DragSession
import unnamed.SwatchPress as LayerGestures
import androidx.compose.runtime.MutableState

/**
 * What stateA, stateB, host and flow hold depends on kind. For 0 they are gesture flags, a
 * secondary-click handler, a canvas host and a hit-test state. For 1 they are a row-to-bounds map,
 * an origin supplier, a canvas host and a multi-touch callback. For any other kind they are an
 * item, a drag session, a bounds state and an origin state.
 */
class TouchForwarder(
    private val stateA: Any?,
    private val stateB: Any?,
    private val host: Any?,
    private val flow: Any?,
    private val surfaceId: Long,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /** The form the pointer handlers make it in, with the continuation slot of a suspend lambda. */
    constructor(stateA: Any?, stateB: Any?, host: Any?, flow: Any?, surfaceId: Long, completion: Continuation<*>?, kind: Byte) :
        this(stateA, stateB, host, flow, surfaceId, kind)

    /** Runs one gesture in the pointer-event scope it is handed, as a suspend block of that scope. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callOnPointerScope(scope, continuation as Continuation<*>) { this@TouchForwarder.run(this) }

    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: PointerScope) {
        when (kind.toInt()) {
            0 -> {
                // Colour contact: reports the pointers of a gesture that starts inside the hit area.
                val flags = stateA as GestureFlags
                val secondaryHandler = stateB as SecondaryClickHandler?
                val host = this.host as CanvasHost
                val hitTest = flow as MutableState<(Point) -> Boolean>
                val down = GestureSource.awaitFirstDown(scope, false, GestureStage.Initial)
                val consumed = down.isConsumed
                val downType = down.type
                val downPosition = down.position
                // A down that another handler already consumed, or one outside the hit area, ends
                // the gesture before any message is sent.
                if (consumed) return
                if (!hitTest.value(downPosition)) return
                // A secondary-button press opens no contact. It is consumed and passed to the
                // handler with the default payload in both arguments, or dropped when there is no
                // handler.
                if (ButtonState.isSecondaryPressed(scope.node.lastEvent.buttons)) {
                    if (secondaryHandler != null) {
                        down.consume()
                        val payload = ColorEvents.defaultPayload
                        secondaryHandler.onSecondaryClick(payload, payload)
                    }
                    return
                }
                // A mouse down whose button mask has none of the 0x21 bits set is ignored.
                if (downType == PointerType.Mouse && (scope.node.lastEvent.buttons and 0x21) == 0) return
                val active = LinkedHashMap<PointerKey, Point>()
                // The shared flag is only ever set inside the loop, so it must be reset here for
                // each gesture.
                flags.multiTouch = false
                // The contact down is sent for every accepted pointer type, but only a touch down
                // is also reported as a pointer and entered into active.
                sendColorContact(host, "down")
                // Cleared only after the normal up is sent, so the finally block sends up only
                // when the loop was left by an exception or cancellation.
                var contactOpen = true
                try {
                    if (downType == PointerType.Touch) {
                        active[down.id] = downPosition
                        ColorEvents.sendPointer(host, surfaceId, down.id.value, "down", down.position.packed, down.uptimeMillis)
                    }
                    while (true) {
                        val changes = scope.awaitEvent(GestureStage.Initial).changes
                        for (change in changes) {
                            val pressed = change.pressed
                            val id = change.id
                            val position = change.position
                            if (change.type != PointerType.Touch) continue
                            val phase: String
                            // A new press must pass the hit test itself. Any other change is
                            // reported only for a pointer that is already tracked.
                            if (ChangeChecks.isNewPress(change)) {
                                if (!hitTest.value(position)) continue
                                phase = "down"
                            } else {
                                if (!active.containsKey(id)) continue
                                // A release is reported as up, or as cancel if something consumed
                                // it; either way the pointer leaves active.
                                phase = if (pressed) "move" else if (!change.isConsumed) "up" else "cancel"
                            }
                            ColorEvents.sendPointer(host, surfaceId, change.id.value, phase, change.position.packed, change.uptimeMillis)
                            if (pressed) {
                                active[id] = position
                            } else {
                                active.remove(id)
                            }
                        }
                        // The flag stays true once two tracked touches are down at the same time.
                        // From then on every change in each event is consumed, even after one
                        // finger lifts.
                        flags.multiTouch = flags.multiTouch || active.size >= 2
                        if (flags.multiTouch) {
                            for (change in changes) change.consume()
                        }
                        // Keep listening while any pointer is still down.
                        if (changes.any { it.pressed }) continue
                        // When no pointer is pressed, one more Final-pass event is awaited before
                        // the loop ends.
                        scope.awaitEvent(GestureStage.Final)
                        break
                    }
                    contactOpen = false
                    sendColorContact(host, "up")
                } finally {
                    // Pointers still in active were never released, so each gets a cancel at its
                    // last known position, stamped with the current uptime.
                    val uptime = SystemClock.uptimeMillis()
                    for ((key, position) in active) {
                        ColorEvents.sendPointer(host, surfaceId, key.value, "cancel", position.packed, uptime)
                    }
                    if (contactOpen) sendColorContact(host, "up")
                }
            }
            1 -> {
                // Layer touches: forwards every pointer that lands inside one of the rows.
                val rows = stateA as Map<*, *>
                val origin = stateB as () -> Point
                val host = this.host as CanvasHost
                val onMultiTouch = flow as () -> Unit
                val down = GestureSource.awaitFirstDown(scope, false, GestureStage.Initial)
                if (down.type != PointerType.Touch) return
                val active = LinkedHashMap<PointerKey, JsonPair>()
                // Positions are shifted by origin() into the coordinate space of the row bounds.
                // The first row in map order that contains the point wins, and a touch that misses
                // every row ends the gesture.
                val start = down.position + origin()
                val hit = rows.entries.firstOrNull { (it.value as Bounds).contains(start) } ?: return
                val row = (hit.key as Number).toLong()
                active[down.id] = JsonPair(row, start)
                sendLayerTouch(host, surfaceId, down.id.value, "down", row, start.packed, down.uptimeMillis)
                var multiTouch = false
                try {
                    // The loop runs until every tracked touch is released; untracked pointers that
                    // are still down do not keep it running.
                    while (active.isNotEmpty()) {
                        val event = scope.awaitEvent(GestureStage.Initial)
                        for (change in event.changes) {
                            val id = change.id
                            val pressed = change.pressed
                            if (change.type != PointerType.Touch) continue
                            val position = change.position + origin()
                            // A fresh press is tracked only if it lands in some row, and it stays
                            // bound to that row. A press that misses every row is never tracked.
                            if (pressed && !change.previousPressed) {
                                val entry = rows.entries.firstOrNull { (it.value as Bounds).contains(position) }
                                if (entry != null) {
                                    val entryRow = (entry.key as Number).toLong()
                                    active[id] = JsonPair(entryRow, position)
                                    sendLayerTouch(host, surfaceId, change.id.value, "down", entryRow, position.packed, change.uptimeMillis)
                                }
                                continue
                            }
                            val tracked = active[id]
                            if (tracked != null) {
                                val trackedRow = (tracked.first as Number).toLong()
                                // Moves and releases keep the row chosen at press time. Unlike
                                // kind 0, a consumed release is still sent as up.
                                sendLayerTouch(host, surfaceId, change.id.value, if (pressed) "move" else "up", trackedRow, position.packed, change.uptimeMillis)
                                if (pressed) {
                                    active[id] = JsonPair(trackedRow, position)
                                } else {
                                    active.remove(id)
                                }
                            }
                        }
                        // The callback fires once per gesture, the first time two tracked touches
                        // are down together.
                        if (!multiTouch && active.size >= 2) {
                            onMultiTouch()
                            multiTouch = true
                        }
                        if (multiTouch) {
                            for (change in event.changes) change.consume()
                        }
                    }
                } finally {
                    val uptime = SystemClock.uptimeMillis()
                    for ((key, value) in active) {
                        sendLayerTouch(host, surfaceId, key.value, "cancel", (value.first as Number).toLong(), (value.second as Point).packed, uptime)
                    }
                }
            }
            else -> {
                // Layer press: tap, long press and secondary-button menu.
                val item = stateA
                val session = stateB as DragSession
                val bounds = host as MutableState<Bounds>
                val origin = flow as MutableState<Point>
                val down = GestureSource.awaitFirstPress(scope, false)
                session.pressed.value = false
                // A secondary-button press opens the menu at the press point plus the origin, with
                // false as the last argument. It returns before the try, so setActive(false) is
                // not called on this path.
                if (ButtonState.isSecondaryPressed(scope.node.lastEvent.buttons)) {
                    down.consume()
                    LayerGestures.showMenu(session, surfaceId, item, origin.value + down.position, false)
                    return
                }
                // Every pointer type except mouse, including stylus, takes the long-press path.
                val isTouch = down.type != PointerType.Mouse
                var remaining = scope.viewConfig.longPressTimeoutMillis
                var lastTime = down.uptimeMillis
                var longPressed = false
                try {
                    while (true) {
                        // Only touch input waits for a long press.
                        val event = if (isTouch && !longPressed) {
                            // A null result means no event arrived within remaining milliseconds.
                            // That is the long press: the menu opens with true, and later waits
                            // have no timeout.
                            scope.withTimeoutOrNull(remaining) { awaitEvent(GestureStage.Main) }
                        } else {
                            scope.awaitEvent(GestureStage.Main)
                        }
                        if (event == null) {
                            LayerGestures.showMenu(session, surfaceId, item, origin.value + down.position, true)
                            longPressed = true
                            continue
                        }
                        val change = event.changes.firstOrNull { it.id == down.id } ?: break
                        val position = change.position
                        val time = change.uptimeMillis
                        // Example: with a 500 ms timeout, a down at 1000 and an event at 1200
                        // leave 300. An event at 1600 would leave -100, which is raised to 1 ms
                        // for the next timed wait.
                        remaining -= time - lastTime
                        if (remaining < 1L) {
                            remaining = 1L
                        }
                        // Before a long press, a change consumed elsewhere abandons the gesture.
                        // After it, consumption by other handlers is ignored.
                        if (change.isConsumed && !longPressed) break
                        // Slop is measured from the original press point, not from the previous
                        // event.
                        val pastSlop = (position - down.position).distance() > scope.viewConfig.touchSlop
                        // After a long press this handler consumes every change. It calls
                        // onMovedPastSlop on each event while the pointer is beyond slop, not just
                        // the first. Before a long press, moving past slop ends the gesture with
                        // no tap.
                        if (longPressed) {
                            change.consume()
                            if (pastSlop) {
                                session.onMovedPastSlop()
                            }
                        } else if (pastSlop) {
                            break
                        }
                        // A tap needs no long press and a release point, shifted by the origin,
                        // inside the bounds. A release outside the bounds ends the gesture
                        // silently.
                        if (!change.pressed) {
                            if (!longPressed && bounds.value.contains(origin.value + position)) {
                                change.consume()
                                LayerGestures.handleTap(session, surfaceId)
                            }
                            break
                        }
                        lastTime = time
                    }
                } finally {
                    // The session is marked inactive however the loop is left, including by
                    // cancellation.
                    session.setActive(false)
                }
            }
        }
    }

    companion object {
        /**
         * Builds a layer_touch message and passes it to CanvasHost.runOnCanvas inside a
         * CanvasQueryTask. The position long holds two float bit patterns, the high 32 bits first,
         * and is sent as a two-element array. Callers pass uptime milliseconds, so for example
         * 1,500 becomes 1,500,000,000 in time_ns.
         */
        fun sendLayerTouch(
            host: CanvasHost,
            surface: Long,
            id: Long,
            phase: String,
            row: Long,
            position: Long,
            timeNs: Long,
        ) {
            val obj: JSONObject = JsonBuilder.objectOf(
                JsonPair("type", "layer_touch"),
                JsonPair("surface", surface),
                JsonPair("id", id),
                JsonPair("phase", phase),
                JsonPair("position", JSONArray().put(Float.fromBits((position shr 32).toInt())).put(Float.fromBits((position and 0xffffffffL).toInt()))),
                JsonPair("row", row),
                JsonPair("time_ns", timeNs * 1000000L),
            )
            CanvasHost.runOnCanvas(CanvasQueryTask(host, obj, null, 0), host)
        }

        /**
         * Kind 0 sends down once per accepted gesture and one up, either on normal exit or from
         * its finally block.
         */
        fun sendColorContact(host: CanvasHost, phase: String) {
            host.sendCanvasCommand(JsonBuilder.build(JsonPair("type", "color_contact"), JsonPair("phase", phase)))
        }
    }
}
