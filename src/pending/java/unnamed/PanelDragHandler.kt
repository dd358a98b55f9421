/*
 * Runs many suspendable bodies from one continuation class, and kind picks the body. The bodies
 * are pointer-input handlers for tooltip presses and hover, list-area downs, wheel steps, hover
 * callbacks, long-press outcomes, a timeline select-and-swipe gesture and the canvas panel drag,
 * plus two set iterators that yield through a SequenceScope. invoke builds a fresh handler through
 * create, which stores the receiver in the field that kind reads, then calls invokeSuspend, which
 * dispatches on kind. Each body keeps its resume point in state or suspended and copies its locals
 * into the shared mutable fields before it suspends, so one field can hold different values for
 * different kinds. The panel drag and timeline bodies reset their controller state in catch blocks
 * as well as on normal return.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import art.capycanvas.CanvasHost
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
// Kinds 0 and 1 are material3's internal BasicTooltip gesture bodies (handleGestures), on its TooltipState.
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.foundation.gestures.LongPressResult
import kotlin.jvm.internal.Ref.BooleanRef as FlagHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import androidx.compose.ui.input.pointer.PointerInputChange

// Kinds 4 and 5 are the sequence bodies of androidx.collection's mutable set views' iterators.
private typealias LinkedSetView = androidx.collection.OrderedSetWrapper<Any?>
/**
 * Receiver-side view of kind 5: its parent's metadata words and elements array are read directly
 * to walk the slots.
 */
private typealias ScatterSetView = androidx.collection.SetWrapper<Any?>
/**
 * Receiver type of kinds 4 and 5; each element is handed to yield on it, and the body then returns
 * the suspension marker.
 */
private typealias SequenceBuilder = SequenceScope<Any?>

/**
 * Coroutine bodies sharing one class: [kind] selects the body that runs, and [controller] and
 * [canvasHost] hold the values that body captured.
 */
class PanelDragHandler(
    @JvmField val controller: Any?,
    @JvmField val canvasHost: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion), Function2<Any?, Any?, Any?> {
    // Saved across suspensions: the edge-band flag in kind 13 and the armed flag in the timeline
    // body. Each body copies it back into a local when it resumes.
    @JvmField var armed: Boolean = false

    // Kind 13 keeps the last tracked uptime here, but the timeline body keeps its remaining
    // long-press budget here. The same slot holds different quantities depending on kind.
    @JvmField var savedTime: Long = 0L

    // Used only by the timeline body: uptime of the last tracked event. The next event's uptime is
    // measured against it to shrink the remaining budget.
    @JvmField var lastTime: Long = 0L

    // Timeline body only: set once a leftward swipe has started. It stays set for the rest of that
    // gesture.
    @JvmField var swiping: Boolean = false

    // Timeline body only: set once the gesture can no longer select or drop. Every later event
    // then only resets or consumes.
    @JvmField var cancelled: Boolean = false

    // Timeline body only: whether the secondary button was down at the first down. It suppresses
    // the timed wait and selection.
    @JvmField var secondaryPressed: Boolean = false

    // Holds the tracked down change in kind 13 and the timeline body. Kind 0 keeps its pressed
    // flow here, kinds 1 and 3 their gesture scope, and kinds 4 and 5 the set cursor.
    @JvmField var savedDown: Any? = null

    // Holds the previous tap record in kind 13. Kinds 0 and 1 keep the pointer pass here, and
    // kinds 4 and 5 the set view.
    @JvmField var savedPrevious: Any? = null

    // Kind 13 keeps the remaining long-press budget here and kind 0 its timeout. Kind 5 keeps the
    // current metadata word being shifted, and the timeline body the viewport-adjusted down
    // position.
    @JvmField var savedLong: Long = 0L

    // Resume label for kinds 0, 2, 8, 9, 13 and the timeline body. Each of these bodies reaches
    // Checks.fail for any value it does not list.
    @JvmField var state: Byte = 0

    // Holds the hit region in kind 13, and the gesture scope for kinds 0 and 2 (kind 0 later keeps
    // its pressed flow here). Kinds 4 and 5 keep their link or metadata array here.
    @JvmField var savedTarget: Any? = null

    // The single-wait bodies set it after their first suspension, so the next call resumes instead
    // of starting over. Kind 13 reuses it for its dragging flag, and the timeline body for its
    // long-press-area flag.
    @JvmField var suspended: Boolean = false

    // Holds the button bits in kind 13 and the next linked index in kind 4. Kind 5 keeps its last
    // group index here, and the timeline body its revision snapshot.
    @JvmField var savedIndex: Int = 0

    // Receiver of most bodies: a gesture scope, or the SequenceScope for kinds 4 and 5. create
    // fills it for every kind except 0 to 3, which use savedTarget or savedDown instead.
    @JvmField var scope: Any? = null

    // Holds the tab-allowed flag (0 or 1) in kind 13 and the current metadata group in kind 5.
    @JvmField var groupIndex: Int = 0

    // Holds the free-drag flag (0 or 1) in kind 13 and the number of slots to scan in the current
    // group in kind 5.
    @JvmField var slotCount: Int = 0

    // Kind 5 only: slot position inside the current metadata group. The scan resumes from here
    // after a yield.
    @JvmField var slot: Int = 0

    // Panel tab entry that the down landed in. It is kept only across the Final-pass wait that
    // follows the hit test.
    @JvmField var panelJson: JSONObject? = null

    // Holds the release change that may count as a tap. It is kept across the drag, contact and
    // release waits of kind 13.
    @JvmField var pendingTap: Ref.ObjectRef<Any?>? = null

    // Set when the long-press timeout fired during the drag wait. It is cleared before contact
    // tracking, which does not need it.
    @JvmField var dragStarted: FlagHolder? = null

    // Set once the drag was abandoned for this press. Later events then only consume and clean up.
    @JvmField var dragCancelled: FlagHolder? = null

    // Group item of a drag_workspace payload whose kind is group. Its group number forms the zone
    // name, and a double press toggles it.
    @JvmField var groupItem: JSONObject? = null

    // Column number of a payload-less column target. A double press in its zone sends
    // set_column_collapsed for it.
    @JvmField var columnBoxed: Int? = null

    // Zone used to pair taps into double presses in kind 13. The timeline body keeps its hit key
    // here instead.
    @JvmField var zoneName: String? = null

    // Kind 10: waits for the first down on the Initial pass, or takes it from the resume result,
    // and then finishes. If the node's current event has the secondary button pressed, it consumes
    // the down and passes the JSONObject from canvasHost to onSecondaryClick for both arguments.
    // Nothing else happens for a primary press.
    private fun runStartup(result: Any?): Any? {
        val gestureScope = scope as GestureScope
        var down: Any? = result

        if (suspended) {
            if (!suspended) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            scope = gestureScope
            suspended = true
            down = PointerGestures.awaitFirstDown(gestureScope, false, GestureStage.Initial, this)
            // The marker means awaitFirstDown suspended. Returning it hands control back, and the
            // down arrives later as result with suspended already true.
            val marker: Any? = CoroutineMarker.COROUTINE_SUSPENDED
            if (down === marker) return marker
        }

        val change = down as PointerInputChange
        // The button check reads the event the node currently holds, not the change itself, so
        // every button pressed in that event counts.
        if (ButtonFlags.isSecondaryPressed(gestureScope.node.currentEvent.buttons)) {
            change.consume()
            val input = controller as PanelDragController
            val payload = canvasHost as JSONObject
            input.onSecondaryClick(payload, payload)
        }
        return UnitValue.INSTANCE
    }

    // Kind 11: the same secondary-click handling as runStartup, except that it waits through
    // awaitFirstDownDefault with its own arguments rather than awaitFirstDown on the Initial pass.
    private fun runTabSelect(result: Any?): Any? {
        val gestureScope = scope as GestureScope
        var down: Any? = result

        if (suspended) {
            if (!suspended) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            scope = gestureScope
            suspended = true
            down = PointerGestures.awaitFirstDownDefault(gestureScope, true, this, 2)
            val marker: Any? = CoroutineMarker.COROUTINE_SUSPENDED
            if (down === marker) return marker
        }

        val change = down as PointerInputChange
        if (ButtonFlags.isSecondaryPressed(gestureScope.node.currentEvent.buttons)) {
            change.consume()
            val input = controller as PanelDragController
            val payload = canvasHost as JSONObject
            input.onSecondaryClick(payload, payload)
        }
        return UnitValue.INSTANCE
    }

    // Kind 12: reports hover enter and exit for one key until cancelled. Each event is read on the
    // Main pass. The callback is read from the LazyValue on every event, so a replaced callback is
    // used from the next event on. The body never completes, which is why invoke returns the
    // suspension marker for it.
    private fun runRefresh(result: Any?): Any? {
        val key = controller as String
        val callbackHolder = canvasHost as LazyValue
        val gestureScope = scope as GestureScope
        val marker: Any? = CoroutineMarker.COROUTINE_SUSPENDED
        var event: Any? = result

        if (suspended) {
            if (!suspended) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            scope = gestureScope
            suspended = true
            event = gestureScope.awaitEvent(GestureStage.Main, this)
            if (event === marker) return marker
        }

        // The loop ends only when awaitEvent suspends. Every event is handled, and the next wait
        // is started with scope and suspended set again.
        do {
            val pointerEvent = event as PointerEvent
            run handled@{
                // Hover enter by a mouse or stylus pointer that is not pressed
                if (pointerEvent.type.toInt() == 4) {
                    val changes = pointerEvent.changes
                    if (changes.isNotEmpty()) {
                        for (change in changes) {
                            val pointer = change as PointerInputChange
                            if (!pointer.pressed) {
                                val hoverTypes = ListUtil.listOf(arrayOf(PointerType.Mouse, PointerType.Stylus))
                                if (hoverTypes.contains(pointer.type)) {
                                    (callbackHolder.value as Function2<Any?, Any?, Any?>).invoke(key, true)
                                    return@handled
                                }
                            }
                        }
                    }
                }
                // An enter event with no qualifying pointer (for example only touch pointers, or a
                // pressed mouse) also falls through to here. It fails this check, so nothing is
                // reported.
                if (pointerEvent.type.toInt() == 5) {
                    (callbackHolder.value as Function2<Any?, Any?, Any?>).invoke(key, false)
                }
            }

            scope = gestureScope
            suspended = true
            event = gestureScope.awaitEvent(GestureStage.Main, this)
        } while (event !== marker)
        return marker
    }

    // Kind 13: handles one press on the canvas from first down to final release. The press is
    // hit-tested against contact candidates, regions and panel tabs, then drives a tab select, a
    // contact, a long press or an item drag, and finally pairs the release with the previous tap
    // into a double press. controller is the shared pending-tap ref that carries the last tap from
    // one press to the next, and canvasHost is the PanelDragController. Each suspension saves the
    // live locals into fields and sets state, and the opening when restores them and picks the
    // step to continue at.
    private fun runDoublePressFlow(result: Any?): Any? {
        val pendingTapRef = controller as Ref.ObjectRef<Any?>
        val input = canvasHost as PanelDragController
        val host = input.host
        val gestureScope = scope as GestureScope
        val resumeState = state.toInt()
        val initialPass = GestureStage.Initial
        val unit = UnitValue.INSTANCE
        val finalPass = GestureStage.Final
        val marker: Any? = CoroutineMarker.COROUTINE_SUSPENDED

        // Declared here with defaults because each resume path restores only the locals that its
        // later steps read.
        lateinit var down: PointerInputChange
        var previousTap: TapRecord? = null
        var hit: Region2? = null
        var panel: JSONObject? = null
        var buttons = 0
        var tabAllowed = 0
        var freeDrag = 0
        lateinit var tapRef: Ref.ObjectRef<Any?>
        lateinit var startedRef: FlagHolder
        lateinit var cancelledRef: FlagHolder
        var groupEntry: JSONObject? = null
        var columnIndex: Int? = null
        var zone: String? = null
        var remaining = 0L
        var lastUptime = 0L
        var edgeBand = false
        var dragging = false
        var dragMode = 0
        var received: Any? = null
        var step: Int

        // Maps the resume label to a step. 0 and 1 are the first down, 2 the Final-pass event
        // after the hit, 3 the secondary release wait, 4 and 5 the two drag waits, 6 contact
        // tracking, 7 the release wait and 8 the event after release.
        when (resumeState) {
            0, 1 -> {
                val first: Any?
                if (resumeState == 0) {
                    ResultUtil.throwOnFailure(result)
                    scope = gestureScope
                    state = 1
                    first = PointerGestures.awaitFirstDown(gestureScope, false, initialPass, this)
                    if (first === marker) return marker
                } else {
                    ResultUtil.throwOnFailure(result)
                    first = result
                }
                down = first as PointerInputChange
                // The previous tap is taken and the ref cleared at once. Only a tap left by the
                // immediately preceding press can pair with this one.
                previousTap = pendingTapRef.value as TapRecord?
                pendingTapRef.value = null
                if (input.activeLayout() == null && input.savedLayout != null) {
                    input.commitLayout()
                }
                // These early returns happen before the try, so the cleanup at the end does not
                // run for a locked controller or an already consumed down.
                if (input.isLocked) return unit
                val consumed = down.isConsumed()
                val position = down.position
                if (consumed) return unit
                val type = down.type
                if (input.activeLayout() == null && input.savedLayout != null) {
                    input.commitLayout()
                }
                // Records the down's position and pointer type on the controller through te1 and
                // tp1. It also clears the pickup flag and pending mode before the hit test.
                input.hoverPosition = te1(position.packed)
                input.hoverTarget = tp1(type.toInt())
                input.pickupActive = false
                input.pendingMode = null
                step = STEP_HIT
            }
            2 -> {
                // Resuming after the Final-pass wait: only the hit-test results are needed, and
                // the event arrives as result.
                panel = panelJson
                hit = savedTarget as Region2?
                previousTap = savedPrevious as TapRecord?
                down = savedDown as PointerInputChange
                received = result
                step = STEP_FINAL
            }
            3 -> {
                // Resuming the secondary release wait restores just the flags that later saves
                // write back.
                freeDrag = slotCount
                tabAllowed = groupIndex
                buttons = savedIndex
                step = STEP_SECONDARY
            }
            4, 5 -> {
                // The drag waits restore every drag local. dragMode is set to 1 or 2 (state minus
                // 3) so the drag loop takes the event from received instead of suspending again.
                edgeBand = armed
                lastUptime = savedTime
                remaining = savedLong
                dragging = suspended
                freeDrag = slotCount
                tabAllowed = groupIndex
                buttons = savedIndex
                zone = zoneName
                columnIndex = columnBoxed
                groupEntry = groupItem
                cancelledRef = dragCancelled!!
                startedRef = dragStarted!!
                tapRef = pendingTap!!
                hit = savedTarget as Region2?
                previousTap = savedPrevious as TapRecord?
                down = savedDown as PointerInputChange
                received = result
                dragMode = resumeState - 3
                step = STEP_DRAG
            }
            6, 7 -> {
                // States 6 and 7 come after contact tracking or inside the release wait. Both need
                // the tap ref and flags but no drag state.
                freeDrag = slotCount
                tabAllowed = groupIndex
                buttons = savedIndex
                tapRef = pendingTap!!
                previousTap = savedPrevious as TapRecord?
                down = savedDown as PointerInputChange
                received = result
                step = if (resumeState == 6) STEP_AFTER_LONG_PRESS else STEP_RELEASE
            }
            8 -> {
                // State 8 holds the event that follows the release wait. It is searched for the
                // down's pointer.
                previousTap = savedPrevious as TapRecord?
                down = savedDown as PointerInputChange
                received = result
                step = STEP_AFTER_RELEASE
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Any throw out of the steps resets the hover, contact and pointer state of the controller
        // before it propagates.
        try {
            // Drag resumes check their result inside the drag loop.
            if (resumeState >= 2 && resumeState != 4 && resumeState != 5) {
                ResultUtil.throwOnFailure(result)
            }
            // Each step either suspends (after saving its locals and setting state), moves to
            // another step, or breaks to the shared cleanup.
            flow@ while (true) {
                when (step) {
                    STEP_HIT -> {
                        val position = down.position.packed
                        // The contact candidate is the highest-priority one whose area contains
                        // the raw down position. maxByOrNull gives null when no area contains it.
                        val contact = input.hitRegions.values
                            .filter { (it as Candidate).area.contains(position) }
                            .maxByOrNull { (it as Candidate).priority } as Candidate?
                        hit = input.findRegion(position) as Region2?
                        input.activePanelId = hit?.key
                        panel = null
                        // Looks for the tab whose panel name matches the hit payload's item panel
                        // and whose bounds contain the scaled position. The right and bottom edges
                        // are exclusive: with bounds x 10, y 20, width 100 and height 50, a point
                        // is taken for x in 10 up to 110 and y in 20 up to 70. When the names
                        // match and there is no item panel, optString yields its default on both
                        // sides.
                        for (candidate in input.panelTabs.values) {
                            val panelEntry = candidate as JSONObject
                            val name = panelEntry.optString("panel")
                            val item = hit?.payload?.let { JsonUtil.optObject("item", it) }
                            val hitPanel = item?.optString("panel")
                            if (Equality.areEqual(name, hitPanel)) {
                                val bounds = panelEntry.getJSONObject("bounds")
                                val left = JsonUtil.getFloat("x", bounds)
                                val top = JsonUtil.getFloat("y", bounds)
                                val right = JsonUtil.getFloat("x", bounds) + JsonUtil.getFloat("width", bounds)
                                val bottom = JsonUtil.getFloat("y", bounds) + JsonUtil.getFloat("height", bounds)
                                val point = PackedOffset.scale(input.scale, position)
                                // Packed offsets keep x as float bits in the high 32 bits and y in
                                // the low 32 bits. Every unpacking in this class uses that layout.
                                val x = Float.fromBits((point shr 32).toInt())
                                val y = Float.fromBits((point and 0xffffffffL).toInt())
                                if (x >= left && x < right && y >= top && y < bottom) {
                                    panel = panelEntry
                                    break
                                }
                            }
                        }
                        // contactCaptured is true only when a candidate was found and it captures
                        // contact.
                        input.contactCaptured = contact != null && contact.capturesContact
                        if (contact != null) {
                            // The contact event carries the position divided by the controller
                            // scale. For example, a raw x of 300 at scale 2 is sent as 150.
                            val event = JsonUtil.objectOf(
                                arrayOf(
                                    ComposeUtilsKt.createPair("kind", "contact"),
                                    ComposeUtilsKt.createPair("canvas", false),
                                    ComposeUtilsKt.createPair(
                                        "position",
                                        JSONArray(
                                            ListUtil.listOf(
                                                arrayOf<Float>(
                                                    Float.fromBits((position shr 32).toInt()) / input.scale,
                                                    Float.fromBits((position and 0xffffffffL).toInt()) / input.scale,
                                                ),
                                            ),
                                        ),
                                    ),
                                ),
                            )
                            val context = input.stateSnapshot()
                            // The controller's state snapshot goes along with contact_tab set to
                            // the matched tab name, or null when no tab matched.
                            CanvasHost.sendContact(host, event, context.put("contact_tab", panel?.optString("panel")), 4)
                        }
                        val current = hit
                        if (current != null) {
                            val payload = current.payload
                            // A region with a payload or target claims the down by consuming it,
                            // except payload types drag_workspace and tile_drag. A target with no
                            // payload has a null type, which is never in that list, so its down is
                            // consumed.
                            if (payload != null || current.target != null) {
                                val passThrough = ListUtil.listOf(arrayOf("drag_workspace", "tile_drag"))
                                val type = payload?.getString("type")
                                if (!CollectionUtil.contains(passThrough, type)) {
                                    down.consume()
                                }
                            }
                        }
                        // Locals that later steps read are written to fields before the wait,
                        // because only the fields survive the suspension.
                        scope = gestureScope
                        savedDown = down
                        savedPrevious = previousTap
                        savedTarget = hit
                        panelJson = panel
                        state = 2
                        // The next event on the Final pass supplies the buttons that decide below
                        // whether this press may select a tab or open a contact.
                        received = gestureScope.awaitEvent(finalPass, this)
                        if (received === marker) return marker
                        step = STEP_FINAL
                    }
                    STEP_FINAL -> {
                        buttons = (received as PointerEvent).buttons.packedValue
                        // tabAllowed is 1 unless the secondary button is pressed, or the pointer
                        // is of type 2 and none of the bits in 0x21 is set. For example, a type 2
                        // press with no bits set gives 0.
                        tabAllowed = if ((down.type.toInt() != 2 || (buttons and 0x21) != 0) &&
                            !ButtonFlags.isSecondaryPressed(buttons)
                        ) {
                            1
                        } else {
                            0
                        }
                        var selectTab: JSONObject? = null
                        if (panel != null) {
                            // A press that may not select tabs drops the matched tab, so no
                            // select_panel_tab command is built.
                            if (tabAllowed == 0) panel = null
                            val selected = panel
                            if (selected != null) {
                                selectTab = JsonUtil.objectOf(
                                    arrayOf(
                                        ComposeUtilsKt.createPair("type", "select_panel_tab"),
                                        ComposeUtilsKt.createPair("group", selected.getInt("group")),
                                        ComposeUtilsKt.createPair("panel", selected.getString("panel")),
                                    ),
                                )
                            }
                        }
                        // The contact kind is computed from the down position and hit. It is
                        // discarded when tabs are not allowed, so secondary presses never begin a
                        // contact.
                        var mode = input.contactKind(down.position.packed, hit)
                        if (mode == null || tabAllowed == 0) mode = null
                        val free = Equality.areEqual(mode, "free")
                        // freeDrag is 1 only for a free contact with free contacts enabled, no
                        // payload on the hit, and a target kind other than column. Only then can a
                        // later release be treated as an edge tap.
                        freeDrag = if (free && (input.freeContactEnabled && hit?.payload == null)) {
                            if (!Equality.areEqual(hit?.target?.optString("kind"), "column")) 1 else 0
                        } else {
                            0
                        }
                        // A fresh ref per press; a release stored in it can later become the
                        // pending tap.
                        tapRef = Ref.ObjectRef<Any?>()
                        // A contact gets the tab selection passed into beginContact. Without a
                        // contact, the selection is sent straight to the canvas.
                        if (mode != null) {
                            input.beginContact(down, mode, selectTab)
                        } else if (selectTab != null) {
                            CanvasHost.sendCanvasCommand(host, selectTab, false, null, 6)
                        }
                        val target = hit
                        if (target != null) {
                            var column = target.target
                            val payload = target.payload
                            if (payload != null || column != null) {
                                // A secondary press on a payload or target does not drag. It
                                // notifies the target's column, if any, consumes the down, and
                                // waits until every pointer is up.
                                if (ButtonFlags.isSecondaryPressed(gestureScope.node.currentEvent.buttons)) {
                                    if (column != null) {
                                        input.onSecondaryPress(column)
                                    }
                                    down.consume()
                                    step = STEP_SECONDARY
                                    continue@flow
                                }
                                startedRef = FlagHolder()
                                cancelledRef = FlagHolder()
                                // The long-press budget starts at the full timeout and is reduced
                                // by the time between the events tracked in the drag loop.
                                remaining = gestureScope.viewConfiguration().longPressTimeout()
                                lastUptime = down.uptime
                                var dividerId: Int? = null
                                // Only drag_divider payloads yield an id, which is used only for
                                // the band lookup below.
                                if (payload != null && Equality.areEqual(payload.optString("type"), "drag_divider")) {
                                    dividerId = payload.getInt("id")
                                }
                                groupEntry = null
                                if (payload != null && Equality.areEqual(payload.optString("type"), "drag_workspace")) {
                                    groupEntry = JsonUtil.optObject("item", payload)
                                    // The group item is kept only when its kind is group. Any
                                    // other item, or a missing item, leaves groupEntry null.
                                    if (groupEntry == null || !Equality.areEqual(groupEntry.optString("kind"), "group")) {
                                        groupEntry = null
                                    }
                                }
                                columnIndex = null
                                if (column != null) {
                                    // A column index is taken only when the region has no payload
                                    // and the target's kind is column.
                                    if (payload != null || !Equality.areEqual(column.optString("kind"), "column")) {
                                        column = null
                                    }
                                    if (column != null) {
                                        columnIndex = column.getInt("column")
                                    }
                                }
                                // A divider drag on a horizontal band counts as the edge zone.
                                edgeBand = false
                                // Reads the current layout's dividers and marks edgeBand when the
                                // divider with this id is a band on the horizontal axis.
                                if (dividerId != null) {
                                    val layoutState = host.layoutState()
                                    if (layoutState != null) {
                                        val layout = layoutState.optJSONObject("layout")
                                        if (layout != null) {
                                            val dividers = JsonUtil.objects(JsonUtil.optArray("dividers", layout))
                                            for (divider in dividers) {
                                                val entry = divider as JSONObject
                                                if (entry.getInt("id") == dividerId &&
                                                    (entry.optBoolean("band") &&
                                                        Equality.areEqual(entry.optString("axis"), "horizontal"))
                                                ) {
                                                    edgeBand = true
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                                // The zone names the double-press target. It is edge first, then
                                // group:N (a group number of 3 gives group:3), then column:N, and
                                // null otherwise; a null zone never pairs taps.
                                zone = if (edgeBand) {
                                    "edge"
                                } else if (groupEntry != null) {
                                    "group:" + groupEntry.getInt("group")
                                } else if (columnIndex == null) {
                                    null
                                } else {
                                    "column:" + columnIndex
                                }
                                // Marks the drag active before the drag loop. Every exit from that
                                // loop, normal or thrown, sets it false again.
                                input.dragActive.value = true
                                input.activePanelId = target.key
                                input.anchorBounds = null
                                dragging = false
                                dragMode = 0
                                step = STEP_DRAG
                                continue@flow
                            }
                        }
                        step = STEP_LONG_PRESS
                    }
                    // Tracks the down pointer until it is released, another pointer intervenes,
                    // the controller refuses, or a thrown failure occurs. Along the way it may
                    // fire a long press, start and move an item drag, or detect a double press on
                    // release.
                    STEP_DRAG -> {
                        val target = hit!!
                        // -1 keeps tracking, 0 ends with a reset, 1 ends as handled
                        var finish = -1
                        try {
                            drag@ while (true) {
                                val event: PointerEvent?
                                if (dragMode == 0) {
                                    scope = gestureScope
                                    savedDown = down
                                    savedPrevious = previousTap
                                    savedTarget = target
                                    panelJson = null
                                    pendingTap = tapRef
                                    dragStarted = startedRef
                                    dragCancelled = cancelledRef
                                    groupItem = groupEntry
                                    columnBoxed = columnIndex
                                    zoneName = zone
                                    savedIndex = buttons
                                    groupIndex = tabAllowed
                                    slotCount = freeDrag
                                    suspended = dragging
                                    savedLong = remaining
                                    savedTime = lastUptime
                                    armed = edgeBand
                                    // The timed wait is used only while no long press has fired,
                                    // nothing is cancelled or dragging, and the target needs a
                                    // long press or has a column target. Otherwise the body waits
                                    // on the Initial pass with no limit.
                                    if (!cancelledRef.value && !startedRef.value && !dragging &&
                                        (target.requiresLongPress || target.target != null)
                                    ) {
                                        state = 4
                                        // withTimeoutOrNull gives null once the remaining budget
                                        // runs out, and that null event is handled below as the
                                        // long press firing.
                                        val timed = gestureScope.withTimeoutOrNull(remaining, AwaitEventBlock(), this)
                                        if (timed === marker) return marker
                                        event = timed as PointerEvent?
                                    } else {
                                        state = 5
                                        val next = gestureScope.awaitEvent(initialPass, this)
                                        if (next === marker) return marker
                                        event = next as PointerEvent?
                                    }
                                } else {
                                    // Result failures of the drag waits are rethrown here, inside
                                    // the drag try, so the drag cleanup runs before they
                                    // propagate.
                                    ResultUtil.throwOnFailure(result)
                                    event = received as PointerEvent?
                                    dragMode = 0
                                }

                                if (event != null) {
                                    val changes = event.changes
                                    var otherPressed = false
                                    // Another pressed pointer ends the drag with a reset, unless
                                    // the controller's gesture is active. In that case only the
                                    // other pointers are consumed and tracking goes on.
                                    for (change in changes) {
                                        val other = change as PointerInputChange
                                        if (!PointerIds.equal(other.id, down.id) && other.pressed) {
                                            val gesture = input.activeGesture
                                            if (gesture != null && gesture.isActive) {
                                                for (extra in changes) {
                                                    if (!PointerIds.equal((extra as PointerInputChange).id, down.id)) {
                                                        extra.consume()
                                                    }
                                                }
                                            } else {
                                                for (all in changes) {
                                                    (all as PointerInputChange).consume()
                                                }
                                                otherPressed = true
                                            }
                                            // Only the first other pressed pointer is examined;
                                            // one is enough to decide.
                                            break
                                        }
                                    }
                                    if (otherPressed) {
                                        finish = 0
                                    } else {
                                        var tracked: PointerInputChange? = null
                                        for (change in changes) {
                                            if (PointerIds.equal((change as PointerInputChange).id, down.id)) {
                                                tracked = change
                                                break
                                            }
                                        }
                                        // Losing the down pointer from the event ends with a
                                        // reset.
                                        if (tracked == null) {
                                            finish = 0
                                        } else {
                                            val position = tracked.position
                                            val previousUptime = lastUptime
                                            lastUptime = tracked.uptime
                                            val pressed = tracked.pressed
                                            // The budget shrinks by the uptime elapsed since the
                                            // previous event, passed through clampRemaining. For
                                            // example, 500 ms left and an event 120 ms later
                                            // leaves 380.
                                            remaining = Ranges.clampRemaining(remaining - (lastUptime - previousUptime))
                                            // A locked controller, or a release already consumed
                                            // by someone else, ends with a reset.
                                            if (input.isLocked || (!pressed && tracked.isConsumed())) {
                                                finish = 0
                                            } else {
                                                // The controller's gesture is updated with the touch
                                                // slop only while no item drag runs. Once dragging,
                                                // gesture stays null.
                                                val gesture = if (dragging) {
                                                    null
                                                } else {
                                                    input.updateGesture(tracked, gestureScope.viewConfiguration().touchSlop())
                                                }
                                                // An active controller gesture takes over. The panel
                                                // state is cancelled once, and the drag finishes as
                                                // handled on release.
                                                if (gesture != null && gesture.isActive) {
                                                    if (!cancelledRef.value) {
                                                        resetPanelState(cancelledRef, input, target)
                                                    }
                                                    if (!pressed) finish = 1
                                                } else if (gesture == null || !pressed) {
                                                    // After a long press fired, every tracked change is
                                                    // consumed, so other handlers do not see it.
                                                    if (startedRef.value) tracked.consume()
                                                    if (input.isBusy()) {
                                                        finish = 0
                                                    } else if (!input.dragEnabled) {
                                                        finish = 0
                                                    } else {
                                                        // If the region's payload changed since the down
                                                        // (see matchesPanel), the press is cancelled before
                                                        // any drag starts.
                                                        if (!dragging && (!cancelledRef.value && !matchesPanel(input, target))) {
                                                            resetPanelState(cancelledRef, input, target)
                                                        }
                                                        val beyondSlop = PackedOffset.distance(PackedOffset.minus(position, down.position)) >
                                                            gestureScope.viewConfiguration().touchSlop()
                                                        // Moving past slop before the long press fires
                                                        // cancels targets that need a long press and targets
                                                        // without a payload.
                                                        if (!dragging && !cancelledRef.value &&
                                                            ((target.requiresLongPress || target.payload == null) &&
                                                                (!startedRef.value && beyondSlop))
                                                        ) {
                                                            resetPanelState(cancelledRef, input, target)
                                                        }
                                                        val item = target.payload
                                                        // A drag starts once on a payload when pressed and
                                                        // past slop, and only after the long press if the
                                                        // target needs one. Its start point is the scaled
                                                        // down position.
                                                        if (item != null && !dragging && (!cancelledRef.value && pressed && beyondSlop) &&
                                                            (!target.requiresLongPress || startedRef.value)
                                                        ) {
                                                            input.startDrag(item, PackedOffset.scale(input.scale, down.position.packed), target.dragSource)
                                                            dragging = true
                                                        }
                                                        // While dragging, every move is consumed and
                                                        // forwarded as a scaled position.
                                                        if (dragging) {
                                                            tracked.consume()
                                                            input.dragTo(PackedOffset.scale(input.scale, position.packed))
                                                        }
                                                        if (!pressed) {
                                                            // The release is kept as a tap only if no one
                                                            // consumed it, it was not cancelled, and no long
                                                            // press fired.
                                                            tapRef.value = if (!tracked.isConsumed() && (!cancelledRef.value && !startedRef.value)) {
                                                                tracked
                                                            } else {
                                                                null
                                                            }
                                                            if (cancelledRef.value) tracked.consume()
                                                            // Releasing during a drag finishes it with false.
                                                            // Only the reset path below passes true.
                                                            if (dragging) {
                                                                input.finishDrag(false)
                                                            } else if (zone != null && (!startedRef.value &&
                                                                    (!cancelledRef.value &&
                                                                        lastUptime - down.uptime < gestureScope.viewConfiguration().longPressTimeout()))
                                                            ) {
                                                                // A short press with a zone is checked against the
                                                                // previous tap. A double press consumes the release
                                                                // and either expands the column or toggles the
                                                                // group; an edge-band zone toggles nothing here.
                                                                if (isDoublePress(down, pendingTapRef, previousTap, gestureScope, input, zone, tracked)) {
                                                                    tracked.consume()
                                                                    if (columnIndex != null) {
                                                                        host.sendCanvasCommand(
                                                                            JsonUtil.objectOf(
                                                                                arrayOf(
                                                                                    ComposeUtilsKt.createPair("type", "set_column_collapsed"),
                                                                                    ComposeUtilsKt.createPair("group", columnIndex),
                                                                                    ComposeUtilsKt.createPair("collapsed", false),
                                                                                ),
                                                                            ),
                                                                        )
                                                                    } else if (!edgeBand && groupEntry != null) {
                                                                        input.toggleGroup(groupEntry)
                                                                    }
                                                                }
                                                            }
                                                            // Every release ends the loop as handled, whether or
                                                            // not it was a tap.
                                                            finish = 1
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Long press timeout without an event
                                    if (matchesPanel(input, target) && (!input.isBusy() && input.dragEnabled)) {
                                        // The long press fires only while the region still matches
                                        // and the controller is idle with drag enabled. Otherwise
                                        // the press is cancelled.
                                        startedRef.value = true
                                        input.resetPress()
                                        // The highlight is turned on only for long-press targets
                                        // pressed with pointer type 2.
                                        if (target.requiresLongPress && down.type.toInt() == 2) {
                                            input.setHighlighted(true)
                                        }
                                        val column = target.target
                                        if (column != null) {
                                            input.startLongPress(column)
                                        }
                                    } else {
                                        resetPanelState(cancelledRef, input, target)
                                    }
                                }
                                if (finish != -1) break@drag
                            }
                        } catch (e: Throwable) {
                            // On a throw, a running drag is finished with true and the layout
                            // committed, and the drag flags are cleared before rethrowing.
                            if (dragging) input.finishDrag(true)
                            input.commitLayout()
                            input.setHighlighted(false)
                            input.dragActive.value = false
                            input.activePanelId = null
                            input.anchorBounds = null
                            throw e
                        }
                        // A reset ends a running drag with true and commits the layout. A handled
                        // end already finished any drag on release.
                        if (dragging && finish == 0) {
                            input.finishDrag(true)
                        }
                        if (finish == 0) {
                            input.commitLayout()
                        }
                        input.setHighlighted(false)
                        input.dragActive.value = false
                        input.activePanelId = null
                        input.anchorBounds = null
                        // Every path out of the drag loop continues to contact tracking.
                        step = STEP_LONG_PRESS
                    }
                    STEP_LONG_PRESS -> {
                        // The drag-only fields are cleared before contact tracking, since no later
                        // step reads them.
                        scope = gestureScope
                        savedDown = down
                        savedPrevious = previousTap
                        savedTarget = null
                        panelJson = null
                        pendingTap = tapRef
                        dragStarted = null
                        dragCancelled = null
                        groupItem = null
                        columnBoxed = null
                        zoneName = null
                        savedIndex = buttons
                        groupIndex = tabAllowed
                        slotCount = freeDrag
                        state = 6
                        // trackContact follows the contact for this down; a non-null result
                        // replaces the tap candidate in tapRef.
                        received = DragGestures.trackContact(gestureScope, input, down, this)
                        if (received === marker) return marker
                        step = STEP_AFTER_LONG_PRESS
                    }
                    STEP_AFTER_LONG_PRESS -> {
                        val release = received as PointerInputChange?
                        if (release != null) {
                            tapRef.value = release
                        }
                        step = STEP_RELEASE
                    }
                    STEP_RELEASE -> {
                        // Wait until no pointer stays pressed.
                        var waiting = false
                        // Polls the node's current event and waits on the Final pass again while
                        // any pointer in it is still pressed.
                        for (change in gestureScope.node.currentEvent.changes) {
                            if ((change as PointerInputChange).pressed) {
                                waiting = true
                                break
                            }
                        }
                        if (waiting) {
                            scope = gestureScope
                            savedDown = down
                            savedPrevious = previousTap
                            savedTarget = null
                            panelJson = null
                            pendingTap = tapRef
                            savedIndex = buttons
                            groupIndex = tabAllowed
                            slotCount = freeDrag
                            state = 7
                            if (gestureScope.awaitEvent(finalPass, this) === marker) return marker
                            continue@flow
                        }
                        // Only a pending tap on a free-drag press goes on to the edge check. Any
                        // other press passes null, and STEP_EDGE then does nothing.
                        val pending = tapRef.value as PointerInputChange?
                        if (pending == null || freeDrag == 0) {
                            received = null
                            step = STEP_EDGE
                            continue@flow
                        }
                        scope = gestureScope
                        savedDown = down
                        savedPrevious = previousTap
                        savedTarget = null
                        panelJson = null
                        pendingTap = null
                        dragStarted = null
                        savedIndex = buttons
                        groupIndex = tabAllowed
                        slotCount = freeDrag
                        // suspended is reset here because it doubles as the dragging flag, which
                        // no longer applies after the release.
                        suspended = false
                        state = 8
                        // One more Final-pass event is awaited, and the down pointer's change in
                        // it is the release tested below.
                        received = gestureScope.awaitEvent(finalPass, this)
                        if (received === marker) return marker
                        step = STEP_AFTER_RELEASE
                    }
                    STEP_AFTER_RELEASE -> {
                        var release: PointerInputChange? = null
                        // release stays null when the event no longer carries the down's pointer.
                        for (change in (received as PointerEvent).changes) {
                            if (PointerIds.equal((change as PointerInputChange).id, down.id)) {
                                release = change
                                break
                            }
                        }
                        received = release
                        step = STEP_EDGE
                    }
                    STEP_EDGE -> {
                        var release = received as PointerInputChange?
                        if (release != null) {
                            // A release counts as a tap only if it is unconsumed, came before the
                            // long-press timeout and stayed within touch slop of the down. For
                            // example, a 600 ms hold with a 500 ms timeout is dropped.
                            if (release.isConsumed() ||
                                (release.uptime - down.uptime >= gestureScope.viewConfiguration().longPressTimeout() ||
                                    !(PackedOffset.distance(PackedOffset.minus(release.position, down.position)) <=
                                        gestureScope.viewConfiguration().touchSlop()))
                            ) {
                                release = null
                            }
                            if (release != null) {
                                // Edge taps always use the zone edge, whatever zone the drag step
                                // had.
                                isDoublePress(down, pendingTapRef, previousTap, gestureScope, input, "edge", release)
                            }
                        }
                        break@flow
                    }
                    else -> {
                        // Secondary press on a draggable target: wait until every pointer is released.
                        var waiting = false
                        // Reached from the secondary press: the body returns only when no pointer
                        // in the current event is pressed, waiting on the Final pass between
                        // checks.
                        for (change in gestureScope.node.currentEvent.changes) {
                            if ((change as PointerInputChange).pressed) {
                                waiting = true
                                break
                            }
                        }
                        if (!waiting) break@flow
                        scope = gestureScope
                        savedDown = null
                        savedPrevious = null
                        savedTarget = null
                        panelJson = null
                        pendingTap = null
                        savedIndex = buttons
                        groupIndex = tabAllowed
                        slotCount = freeDrag
                        state = 3
                        if (gestureScope.awaitEvent(finalPass, this) === marker) return marker
                    }
                }
            }
        } catch (e: Throwable) {
            // The same controller reset as the normal exit, run before a failure propagates.
            input.resetPress()
            input.contactCaptured = false
            input.resetPointerState()
            input.hoverTarget = null
            input.hoverPosition = null
            input.activePanelId = null
            throw e
        }
        input.resetPress()
        input.contactCaptured = false
        input.resetPointerState()
        input.hoverTarget = null
        input.hoverPosition = null
        input.activePanelId = null
        return unit
    }

    private fun runStartupDone(result: Any?): Any? {
        val gestureScope = scope as GestureScope
        var down: Any? = result

        if (suspended) {
            if (!suspended) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            scope = gestureScope
            suspended = true
            down = PointerGestures.awaitFirstDown(gestureScope, false, GestureStage.Initial, this)
            val marker: Any? = CoroutineMarker.COROUTINE_SUSPENDED
            if (down === marker) return marker
        }

        val change = down as PointerInputChange
        if (ButtonFlags.isSecondaryPressed(gestureScope.node.currentEvent.buttons)) {
            change.consume()
            val input = controller as PanelDragController
            val payload = canvasHost as JSONObject
            input.onSecondaryClick(payload, payload)
        }
        return UnitValue.INSTANCE
    }

    // Builds a fresh handler bound to the receiver through create, then runs its body at once with
    // a Unit result.
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val suspendedMarker: Any? = CoroutineMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        // A new handler per call gives each run its own fields, so concurrent gestures do not
        // share saved locals.
        val lambda = create(continuation as Continuation<Any?>?, value) as PanelDragHandler
        return when (kind.toInt()) {
            // These bodies never complete, so the caller only sees the suspension marker.
            1, 6, 7, 12 -> {
                lambda.invokeSuspend(unit)
                suspendedMarker
            }
            else -> lambda.invokeSuspend(unit)
        }
    }

    // Coroutine entry point: the completion and receiver are passed to the two-argument create in
    // swapped order.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    // Copies kind, controller and canvasHost, then stores the receiver in the field that kind
    // reads first. That is savedTarget for kinds 0 and 2, savedDown for kinds 1 and 3, and scope
    // for all others.
    fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val handler = PanelDragHandler(controller, canvasHost, completion, kind)
        when (kind.toInt()) {
            0, 2 -> handler.savedTarget = value
            1, 3 -> handler.savedDown = value
            else -> handler.scope = value as Continuation<Any?>?
        }
        return handler
    }

    // Unwraps the Result and runs the body; failures are rethrown inside each body through
    // throwOnFailure.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    // Dispatches on kind. Kinds 10 to 14 delegate to the methods above, and any kind above 14 runs
    // the timeline body at the end. Each branch returns the suspension marker when it suspends and
    // Unit when it ends.
    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val finalPass = GestureStage.Final
        val mainPass = GestureStage.Main
        val initialPass = GestureStage.Initial
        val unit = UnitValue.INSTANCE
        val marker: Any? = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // State 3 resumes after the wait for up or cancellation. Any resulting change is
                // consumed, and the pressed flag is lowered whether that succeeds or throws.
                if (state.toInt() == 3) {
                    val pressed = savedTarget as MutableStateFlow<Boolean>
                    try {
                        ResultUtil.throwOnFailure(result)
                        (result as PointerInputChange?)?.consume()
                    } catch (e: Throwable) {
                        pressed.value = false
                        throw e
                    }
                    pressed.value = false
                    return unit
                }
                if (state.toInt() !in 0..2) {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var pass = initialPass
                val gestureScope: GestureScope
                val pressed: MutableStateFlow<Boolean>
                var timedOut = false
                // State 2 resumes after the timed wait. A timeout exception marks the long press
                // as reached, and any other failure lowers the flag and rethrows.
                if (state.toInt() == 2) {
                    pass = savedPrevious as GestureStage
                    pressed = savedDown as MutableStateFlow<Boolean>
                    gestureScope = savedTarget as GestureScope
                    try {
                        ResultUtil.throwOnFailure(result)
                    } catch (e: PointerEventTimeoutCancellationException) {
                        timedOut = true
                    } catch (e: Throwable) {
                        pressed.value = false
                        throw e
                    }
                } else {
                    val down: Any?
                    val timeout: Long
                    // At state 0 a new pressed flow starting at false is made, and the timeout is
                    // read. Both are saved so state 1 can restore them after the down arrives.
                    if (state.toInt() == 0) {
                        ResultUtil.throwOnFailure(result)
                        gestureScope = savedTarget as GestureScope
                        pressed = Flows.mutableFlow(false)
                        timeout = gestureScope.viewConfiguration().longPressTimeout()
                        savedTarget = gestureScope
                        savedDown = pressed
                        savedPrevious = pass
                        savedLong = timeout
                        state = 1
                        down = PointerGestures.awaitFirstDownDefault(gestureScope, false, this, 1)
                        if (down === marker) return marker
                    } else {
                        timeout = savedLong
                        pass = savedPrevious as GestureStage
                        pressed = savedDown as MutableStateFlow<Boolean>
                        gestureScope = savedTarget as GestureScope
                        ResultUtil.throwOnFailure(result)
                        down = result
                    }
                    // Only touch and stylus presses are tracked.
                    val type = (down as PointerInputChange).type.toInt()
                    if (type != 1 && type != 3) return unit
                    try {
                        // The timed block runs for up to the long-press timeout; finishing before
                        // the timeout means no long press.
                        val block = PassLambda(pass, null, 1)
                        savedTarget = gestureScope
                        savedDown = pressed
                        savedPrevious = pass
                        state = 2
                        if (gestureScope.withTimeout(timeout, block, this) === marker) return marker
                    } catch (e: PointerEventTimeoutCancellationException) {
                        timedOut = true
                    } catch (e: Throwable) {
                        pressed.value = false
                        throw e
                    }
                }
                // Without a timeout the flag is lowered and the body ends without touching the
                // tooltip.
                if (!timedOut) {
                    pressed.value = false
                    return unit
                }
                try {
                    // A timeout launches a coroutine in the controller's scope, given the tooltip
                    // state and the pressed flow. The body then waits for up or cancellation on
                    // the same pass.
                    CoroutineLaunch.launch(controller as CoroutineScope, null, LaunchLambda(canvasHost as TooltipState, pressed, null, 11), 1)
                    savedTarget = pressed
                    savedDown = null
                    savedPrevious = null
                    state = 3
                    val up = PointerGestures.waitForUpOrCancellation(gestureScope, pass, this)
                    if (up === marker) return marker
                    (up as PointerInputChange?)?.consume()
                } catch (e: Throwable) {
                    pressed.value = false
                    throw e
                }
                pressed.value = false
                return unit
            }
            1 -> {
                // Kind 1: watches every event on its pass forever. Only events whose first change
                // has pointer type 2 act on the tooltip.
                val target = canvasHost as TooltipState
                var pass = mainPass
                val gestureScope: GestureScope
                var event: Any? = null
                var resumed: Boolean
                if (suspended) {
                    if (!suspended) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pass = savedPrevious as GestureStage
                    gestureScope = savedDown as GestureScope
                    ResultUtil.throwOnFailure(result)
                    event = result
                    resumed = true
                } else {
                    ResultUtil.throwOnFailure(result)
                    gestureScope = savedDown as GestureScope
                    resumed = false
                }
                while (true) {
                    if (resumed) {
                        val pointerEvent = event as PointerEvent
                        if ((pointerEvent.changes[0] as PointerInputChange).type.toInt() == 2) {
                            val type = pointerEvent.type.toInt()
                            if (type == 4) {
                                // An enter event launches a coroutine with the tooltip, and an
                                // exit event dismisses it directly.
                                CoroutineLaunch.launch(controller as CoroutineScope, null, HoverLambda(target, null, 8), 3)
                            } else if (type == 5) {
                                target.dismiss()
                            }
                        }
                    }
                    // Scope and pass are saved before each wait, because resumption reads them
                    // back from savedDown and savedPrevious.
                    savedDown = gestureScope
                    savedPrevious = pass
                    suspended = true
                    event = gestureScope.awaitEvent(pass, this)
                    if (event === marker) return marker
                    resumed = true
                }
            }
            2 -> {
                // Kind 2: runs the gesture block from canvasHost repeatedly while the context in
                // controller stays active. After each run it waits until all pointers are up
                // before the next run.
                val context = controller as CoroutineContext
                val gestureScope: GestureScope
                var failure: CancellationException? = null
                var step: Int
                when (state.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        gestureScope = savedTarget as GestureScope
                        step = 0
                    }
                    1 -> {
                        gestureScope = savedTarget as GestureScope
                        // State 1 resumes after the block itself. A cancellation exception is kept
                        // and routed to the recovery step instead of propagating.
                        step = try {
                            ResultUtil.throwOnFailure(result)
                            1
                        } catch (e: CancellationException) {
                            failure = e
                            2
                        }
                    }
                    2 -> {
                        gestureScope = savedTarget as GestureScope
                        step = try {
                            ResultUtil.throwOnFailure(result)
                            0
                        } catch (e: CancellationException) {
                            failure = e
                            2
                        }
                    }
                    3 -> {
                        gestureScope = savedTarget as GestureScope
                        ResultUtil.throwOnFailure(result)
                        step = 0
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Run the gesture block for each gesture while the context stays active.
                while (true) {
                    when (step) {
                        0 -> {
                            // An inactive context ends the loop normally before another block
                            // starts.
                            if (!ContextChecks.isActive(context)) return unit
                            try {
                                val block = canvasHost as Function2<Any?, Any?, Any?>
                                savedTarget = gestureScope
                                state = 1
                                // The block is invoked with the gesture scope and this
                                // continuation. Returning the marker means the block suspended,
                                // and state 1 resumes here.
                                if (block.invoke(gestureScope, this) === marker) return marker
                                step = 1
                            } catch (e: CancellationException) {
                                failure = e
                                step = 2
                            }
                        }
                        1 -> {
                            try {
                                savedTarget = gestureScope
                                state = 2
                                // After a completed block, the body waits for every pointer to go
                                // up on the Final pass, then starts the block again.
                                if (GestureWaits.awaitAllPointersUp(gestureScope, finalPass, this) === marker) return marker
                                step = 0
                            } catch (e: CancellationException) {
                                failure = e
                                step = 2
                            }
                        }
                        else -> {
                            // A cancellation is rethrown only once the context itself is inactive.
                            // Otherwise it is treated as an aborted gesture, and the body waits
                            // for release before retrying.
                            if (!ContextChecks.isActive(context)) throw failure!!
                            savedTarget = gestureScope
                            state = 3
                            if (GestureWaits.awaitAllPointersUp(gestureScope, finalPass, this) === marker) return marker
                            step = 0
                        }
                    }
                }
            }
            3 -> {
                val first: Any?
                if (suspended) {
                    if (!suspended) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(result)
                    first = result
                } else {
                    val gestureScope = savedDown as GestureScope
                    ResultUtil.throwOnFailure(result)
                    savedDown = null
                    suspended = true
                    first = PointerGestures.awaitFirstDown(gestureScope, false, initialPass, this)
                    if (first === marker) return marker
                }
                val change = first as PointerInputChange
                // Kind 3: a down already consumed by someone else is ignored.
                val consumed = change.isConsumed()
                val position = change.position
                if (!consumed) {
                    // Returns without action when the down's y falls inside any visible list item.
                    // For example, an item at offset 100 with size 50 covers y from 100 up to 150.
                    val items = (controller as LazyListState).layoutInfo.visibleItemsInfo
                    for (entry in items) {
                        val item = entry as LazyListItemInfo
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (y >= item.offset && y < item.offset + item.size) return unit
                    }
                    val tracker = canvasHost as BubbleGestureController?
                    if (tracker != null) {
                        // Only the tracker's active gesture, when its pointer matches this down
                        // and its mode is native, is switched to pending.
                        var gesture = tracker.activeGesture
                        if (gesture != null) {
                            if (!PointerIds.areEqual(gesture.pointerId, change.id.value) || !Equality.areEqual(gesture.mode, "native")) {
                                gesture = null
                            }
                            if (gesture != null) {
                                gesture.mode = "pending"
                                // The down is consumed below, so GestureCoroutine's Final pass (which
                                // starts a native gesture's hold timer only for an unconsumed down)
                                // leaves it: the list starts it (BubbleGestureController.scheduleHold).
                                tracker.scheduleHold(gesture)
                                change.consume()
                                return unit
                            }
                        }
                        // With a tracker present but no matching native gesture, the down is left
                        // unconsumed.
                        return unit
                    }
                }
                return unit
            }
            4 -> {
                val index: Int
                val links: LongArray
                val view: LinkedSetView
                val cursor: SetIterator
                val builder: SequenceBuilder
                if (suspended) {
                    if (!suspended) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    index = savedIndex
                    links = savedTarget as LongArray
                    view = savedPrevious as LinkedSetView
                    cursor = savedDown as SetIterator
                    builder = scope as SequenceBuilder
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    builder = scope as SequenceBuilder
                    // Kind 4: walks the parent set's linked order, starting at head, and yields
                    // each element. controller is the view and canvasHost the cursor.
                    view = controller as LinkedSetView
                    val set = view.parent
                    cursor = canvasHost as SetIterator
                    links = set.nodes
                    index = set.head
                }
                // Int.MAX_VALUE ends the walk, so a set whose head is that value yields nothing.
                if (index != Int.MAX_VALUE) {
                    // The next index comes from bits 31 to 61 of the node word, so its largest
                    // value is the Int.MAX_VALUE end mark.
                    val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
                    // The cursor records the index of the element being yielded before the yield.
                    cursor.current = index
                    val element = view.parent.elements[index]
                    scope = builder
                    savedDown = cursor
                    savedPrevious = view
                    savedTarget = links
                    // Only the next index is saved, so resuming continues with the following node.
                    savedIndex = next
                    suspended = true
                    (SequenceScope<Any?>::yield as (SequenceScope<Any?>, Any?, Continuation<*>) -> Any?)(builder, element, this)
                    // yield is invoked through a cast reference, and the body returns the marker
                    // unconditionally. Resumption comes back here with suspended set.
                    return marker
                }
                return unit
            }
            5 -> {
                var slotIndex: Int
                var count: Int
                var bits: Long
                var group: Int
                val lastGroup: Int
                val metadata: LongArray
                val view: ScatterSetView
                val cursor: SetIterator
                val builder: SequenceBuilder
                var resumed: Boolean
                if (suspended) {
                    if (!suspended) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slotIndex = slot
                    count = slotCount
                    bits = savedLong
                    group = groupIndex
                    lastGroup = savedIndex
                    metadata = savedTarget as LongArray
                    view = savedPrevious as ScatterSetView
                    cursor = savedDown as SetIterator
                    builder = scope as SequenceBuilder
                    ResultUtil.throwOnFailure(result)
                    resumed = true
                } else {
                    ResultUtil.throwOnFailure(result)
                    builder = scope as SequenceBuilder
                    // Kind 5: scans the parent set's metadata words group by group and yields each
                    // element whose slot byte marks it full.
                    view = controller as ScatterSetView
                    val set = view.parent
                    cursor = canvasHost as SetIterator
                    metadata = set.metadata
                    // lastGroup is two below the metadata size. An array shorter than 2 words
                    // means there are no groups and nothing is yielded.
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0) return unit
                    group = 0
                    slotIndex = 0
                    count = 0
                    bits = 0L
                    resumed = false
                }
                while (true) {
                    var scan = true
                    if (resumed) {
                        // After a yield, or an empty slot, the word moves on by one slot byte and
                        // the slot index advances.
                        bits = bits shr 8
                        slotIndex++
                    } else {
                        val word = metadata[group]
                        // Skip groups without any full slot.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) == -9187201950435737472L) {
                            scan = false
                        } else {
                            slotIndex = 0
                            // Groups before the last scan all 8 slots. The last group scans 7,
                            // because the negated difference shifted right by 31 gives 1 only when
                            // group equals lastGroup. For example, with lastGroup 1, group 0 scans
                            // 8 slots and group 1 scans 7.
                            count = 8 - ((group - lastGroup).inv() ushr 31)
                            bits = word
                        }
                    }
                    if (scan) {
                        if (slotIndex < count) {
                            // A slot byte below 128 (top bit clear) is treated as full and yields
                            // its element.
                            if ((0xffL and bits) < 128L) {
                                // Element index is group times 8 plus slot; group 2 slot 3 gives
                                // 19.
                                val index = (group shl 3) + slotIndex
                                cursor.current = index
                                val element = view.parent.elements[index]
                                scope = builder
                                savedDown = cursor
                                savedPrevious = view
                                savedTarget = metadata
                                savedIndex = lastGroup
                                groupIndex = group
                                savedLong = bits
                                slotCount = count
                                slot = slotIndex
                                suspended = true
                                (SequenceScope<Any?>::yield as (SequenceScope<Any?>, Any?, Continuation<*>) -> Any?)(builder, element, this)
                                return marker
                            }
                            resumed = true
                            continue
                        }
                        // A partly scanned group can only be the last one, so the iteration ends
                        // there.
                        if (count != 8) return unit
                    }
                    // Otherwise the scan moves to the next group until lastGroup has been scanned.
                    if (group == lastGroup) return unit
                    group++
                    resumed = false
                }
            }
            6, 7 -> {
                val gestureScope = scope as GestureScope
                var event: Any? = null
                var resumed: Boolean
                if (suspended) {
                    if (!suspended) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(result)
                    event = result
                    resumed = true
                } else {
                    ResultUtil.throwOnFailure(result)
                    resumed = false
                }
                while (true) {
                    if (resumed) {
                        val pointerEvent = event as PointerEvent
                        val type = pointerEvent.type
                        val changes = pointerEvent.changes
                        // Kinds 6 and 7: type 6 events are handled only while the predicate held
                        // in the controller State returns true.
                        if (type.toInt() == 6 && (((controller as State<*>).value as Function0<*>).invoke() as Boolean)) {
                            var steps = 0.0
                            for (change in changes) {
                                // Sums the low 32 bits (the y part) of every change's scroll delta
                                // as floats.
                                steps += Float.fromBits(((change as PointerInputChange).scrollDelta and 0xffffffffL).toInt()).toDouble()
                            }
                            if (steps != 0.0) {
                                val sink = (canvasHost as State<*>).value as Function1<Any?, Any?>
                                // A non-zero sum is sent negated as a step event, and every change
                                // is consumed. For example, deltas of 1.0 and 2.0 send steps of
                                // -3.0.
                                sink.invoke(JsonUtil.objectOf(arrayOf(JsonEntry("type", "step"), JsonEntry("steps", -steps))))
                                for (change in changes) {
                                    (change as PointerInputChange).consume()
                                }
                            }
                        }
                    }
                    scope = gestureScope
                    suspended = true
                    event = gestureScope.awaitEvent(mainPass, this)
                    if (event === marker) return marker
                    resumed = true
                }
            }
            8 -> {
                val moved: Any?
                if (state.toInt() == 2) {
                    ResultUtil.throwOnFailure(result)
                    moved = result
                } else {
                    val gestureScope: GestureScope
                    val down: Any?
                    if (state.toInt() == 0) {
                        ResultUtil.throwOnFailure(result)
                        gestureScope = scope as GestureScope
                        scope = gestureScope
                        state = 1
                        val defaults = PointerGestures.defaults
                        // Kind 8: waits for a press on the Main pass, then asks whether that press
                        // turned into a drag on the Initial pass.
                        down = PointerGestures.awaitPress(gestureScope, mainPass, this)
                        if (down === marker) return marker
                    } else if (state.toInt() == 1) {
                        gestureScope = scope as GestureScope
                        ResultUtil.throwOnFailure(result)
                        down = result
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The scope is cleared before the second wait; state 2 does not need it.
                    scope = null
                    state = 2
                    moved = GestureWaits.awaitDrag(gestureScope, down as PointerInputChange, initialPass, this)
                    if (moved === marker) return marker
                }
                // The callback in canvasHost runs only when the press did not move into a drag and
                // the drag controller has no active item.
                if (!(moved as Boolean) && (controller as DragController).activeItem() == null) {
                    (canvasHost as Function0<*>).invoke()
                }
                return unit
            }
            9 -> {
                // Kind 9: repeatedly inspects events on the pass stored in controller and writes a
                // LongPressResult into the ref from canvasHost, then ends.
                val cancelledOutcome = LongPressResult.Canceled
                val outcomeRef = canvasHost as Ref.ObjectRef<Any?>
                val gestureScope: GestureScope
                var event: Any? = null
                var finalEvent: Any? = null
                var step: Int
                when (state.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        gestureScope = scope as GestureScope
                        step = 0
                    }
                    1 -> {
                        gestureScope = scope as GestureScope
                        ResultUtil.throwOnFailure(result)
                        event = result
                        step = 1
                    }
                    2 -> {
                        gestureScope = scope as GestureScope
                        ResultUtil.throwOnFailure(result)
                        finalEvent = result
                        step = 2
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        0 -> {
                            scope = gestureScope
                            state = 1
                            event = gestureScope.awaitEvent(controller as GestureStage, this)
                            if (event === marker) return marker
                            step = 1
                        }
                        1 -> {
                            val pointerEvent = event as PointerEvent
                            val changes = pointerEvent.changes
                            val count = changes.size
                            var allUp = true
                            // All changes having gone up yields Released carrying the first
                            // change.
                            for (index in 0 until count) {
                                if (!(changes[index] as PointerInputChange).changedToUp()) {
                                    allUp = false
                                    break
                                }
                            }
                            if (allUp) {
                                outcomeRef.value = LongPressResult.Released(changes[0] as PointerInputChange)
                                return unit
                            }
                            // An event classification of 2 yields Success at once.
                            if (pointerEvent.classification.toInt() == 2) {
                                outcomeRef.value = LongPressResult.Success
                                return unit
                            }
                            // Any consumed change, or one outside the node size extended by the
                            // touch padding, yields Canceled.
                            val total = changes.size
                            for (index in 0 until total) {
                                val change = changes[index] as PointerInputChange
                                if (change.isConsumed() ||
                                    change.isOutOfBounds(gestureScope.node.size, gestureScope.extendedTouchPadding)
                                ) {
                                    outcomeRef.value = cancelledOutcome
                                    return unit
                                }
                            }
                            scope = gestureScope
                            state = 2
                            // Otherwise the same event is checked on the Final pass. A change
                            // consumed there also cancels; if none is consumed, the loop waits for
                            // the next event.
                            finalEvent = gestureScope.awaitEvent(finalPass, this)
                            if (finalEvent === marker) return marker
                            step = 2
                        }
                        else -> {
                            val changes = (finalEvent as PointerEvent).changes
                            val count = changes.size
                            for (index in 0 until count) {
                                if ((changes[index] as PointerInputChange).isConsumed()) {
                                    outcomeRef.value = cancelledOutcome
                                    return unit
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
            10 -> return runStartup(result)
            11 -> return runTabSelect(result)
            12 -> return runRefresh(result)
            13 -> return runDoublePressFlow(result)
            14 -> return runStartupDone(result)
            else -> {
                // Timeline body (kinds above 14): a press on a named area may swipe leftward, arm
                // through the long-press timeout, select its key and drag it, or drop it through
                // the canvasHost callback. The tracker's states are reset on every exit.
                val tracker = controller as TimelineState
                val highlightKey = tracker.errorState
                val longPressAreas = tracker.longPressAreas
                val selectedKey = tracker.selectedName
                val pressedState = tracker.isActive
                val swipedKey = tracker.hover
                val swipeOffset = tracker.scrollOffset
                val gestureScope = scope as GestureScope
                val resumeState = state.toInt()
                lateinit var down: PointerInputChange
                var key: String?
                var position: Long
                var longPressArea: Boolean
                var secondaryDown: Boolean
                var generation: Int
                var remaining: Long
                var lastUptime: Long
                var armedGesture: Boolean
                var swipeActive: Boolean
                var gestureCancelled: Boolean
                var resumed: Boolean
                when (resumeState) {
                    0, 1 -> {
                        val first: Any?
                        if (resumeState == 0) {
                            ResultUtil.throwOnFailure(result)
                            scope = gestureScope
                            state = 1
                            first = PointerGestures.awaitFirstDown(gestureScope, false, initialPass, this)
                            if (first === marker) return marker
                        } else {
                            ResultUtil.throwOnFailure(result)
                            first = result
                        }
                        down = first as PointerInputChange
                        // Hit positions are measured in content space: the down position plus the
                        // viewport position.
                        position = PackedOffset.plus(down.position.packed, tracker.viewport.position())
                        var hitKey: Any? = null
                        // The first name whose area contains the position becomes the key. Names
                        // without an area in leftValues are skipped.
                        for (candidate in tracker.names) {
                            val area = tracker.leftValues.get(candidate as String) as HitArea?
                            if (area != null && area.contains(position)) {
                                hitKey = candidate
                                break
                            }
                        }
                        // A disabled tracker, no hit, or a hit inside the key's excluded or
                        // blocked area ends the gesture before any state is set.
                        key = hitKey as String?
                        if (!tracker.enabled || key == null) return unit
                        val excluded = tracker.excludedAreas.get(key) as HitArea?
                        if (excluded != null && excluded.contains(position)) return unit
                        val blocked = tracker.blockedAreas.get(key) as HitArea?
                        if (blocked != null && blocked.contains(position)) return unit
                        // For pointer type 2 the whole key counts as long-press area. Other types
                        // must fall inside the key's long-press area.
                        longPressArea = if (down.type.toInt() != 2) {
                            val area = longPressAreas.get(key) as HitArea?
                            area != null && area.contains(position)
                        } else {
                            true
                        }
                        secondaryDown = ButtonFlags.isSecondaryPressed(gestureScope.node.currentEvent.buttons)
                        // The revision is snapshotted, so any later change to it cancels this
                        // gesture.
                        generation = tracker.revision
                        remaining = gestureScope.viewConfiguration().longPressTimeout()
                        lastUptime = down.uptime
                        // Marks the press visible on the tracker: pressed, whether it is inside
                        // the long-press area, and the key's label for a secondary press.
                        pressedState.setValue(true)
                        val area = longPressAreas.get(key) as HitArea?
                        val inArea = area != null && area.contains(position)
                        tracker.inLongPressArea.setValue(inArea)
                        tracker.setLabel(if (secondaryDown) key else null)
                        // Starting on a different key closes another key's open swipe by clearing
                        // the swiped key and its offset.
                        if (!Equality.areEqual(swipedKey.getValue() as String?, key)) {
                            swipedKey.setValue(null)
                            swipeOffset.update(0.0f)
                        }
                        // A secondary press consumes its down, so other handlers skip it.
                        if (secondaryDown) {
                            down.consume()
                        }
                        armedGesture = false
                        swipeActive = false
                        gestureCancelled = false
                        resumed = false
                    }
                    2, 3 -> {
                        lastUptime = lastTime
                        remaining = savedTime
                        gestureCancelled = cancelled
                        swipeActive = swiping
                        armedGesture = armed
                        generation = savedIndex
                        secondaryDown = secondaryPressed
                        longPressArea = suspended
                        position = savedLong
                        key = zoneName
                        down = savedDown as PointerInputChange
                        resumed = true
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // 0 resets only, 1 also closes the key's menu (label), 2 settles the swipe, 3 reports the drop
                var outcome = 0
                try {
                    gesture@ while (true) {
                        val event: PointerEvent?
                        if (!resumed) {
                            // The timed wait is used only while nothing is armed, cancelled,
                            // selected or secondary. After that the body waits on the Initial pass
                            // with no limit.
                            val awaitTimeout = !armedGesture && !gestureCancelled &&
                                tracker.getSelectedName() == null && !secondaryDown
                            scope = gestureScope
                            savedDown = down
                            zoneName = key
                            savedLong = position
                            suspended = longPressArea
                            secondaryPressed = secondaryDown
                            savedIndex = generation
                            armed = armedGesture
                            swiping = swipeActive
                            cancelled = gestureCancelled
                            savedTime = remaining
                            lastTime = lastUptime
                            if (awaitTimeout) {
                                state = 2
                                val timed = gestureScope.withTimeoutOrNull(remaining, AwaitEventBlock(), this)
                                if (timed === marker) return marker
                                event = timed as PointerEvent?
                            } else {
                                state = 3
                                val next = gestureScope.awaitEvent(initialPass, this)
                                if (next === marker) return marker
                                event = next as PointerEvent?
                            }
                        } else {
                            // Resumes after either wait; a null event means the timeout elapsed.
                            ResultUtil.throwOnFailure(result)
                            event = result as PointerEvent?
                            resumed = false
                        }

                        if (event != null) {
                            var tracked: PointerInputChange? = null
                            for (change in event.changes) {
                                if (PointerIds.equal((change as PointerInputChange).id, down.id)) {
                                    tracked = change
                                    break
                                }
                            }
                            // Losing the down pointer ends with outcome 1, which also closes the
                            // label.
                            if (tracked == null) {
                                outcome = 1
                                break@gesture
                            }
                            val current = tracked.position
                            val pressed = tracked.pressed
                            val uptime = tracked.uptime
                            // The budget shrinks by the elapsed uptime but never below 1 ms. For
                            // example, 400 ms left and an event 500 ms later leaves 1.
                            remaining -= uptime - lastUptime
                            if (remaining < 1L) {
                                remaining = 1L
                            }
                            lastUptime = uptime
                            if (!pressed && tracked.isConsumed()) {
                                outcome = 1
                                break@gesture
                            }
                            // The gesture is cancelled if the tracker was disabled, the key
                            // disappeared or the revision moved on since the down.
                            if (!tracker.enabled || (!tracker.names.contains(key) || generation != tracker.revision)) {
                                gestureCancelled = true
                            }
                            // Slop and swipe are both measured from the down position, not from
                            // the previous event.
                            val beyondSlop = PackedOffset.distance(PackedOffset.minus(current, down.position)) >
                                gestureScope.viewConfiguration().touchSlop()
                            val delta = PackedOffset.minus(current, down.position)
                            // A mostly horizontal move to the left starts a swipe.
                            if (!longPressArea && !armedGesture && !gestureCancelled && tracker.tags.contains(key)) {
                                val dx = Float.fromBits((delta shr 32).toInt())
                                if (dx < -gestureScope.viewConfiguration().touchSlop() &&
                                    Math.abs(dx) > Math.abs(Float.fromBits((delta and 0xffffffffL).toInt())) * 1.5f
                                ) {
                                    swipeActive = true
                                }
                            }
                            // Once started, the swipe keeps this key open, and every later event
                            // goes through here until release.
                            if (swipeActive) {
                                swipedKey.setValue(key)
                                // The offset is the leftward distance, clamped between 0 and 72 dp
                                // in pixels; a rightward move gives 0.
                                swipeOffset.update(
                                    Ranges.coerceIn(-Float.fromBits((delta shr 32).toInt()), 0.0f, gestureScope.toPx(72.0f)),
                                )
                                tracked.consume()
                                if (!pressed) {
                                    outcome = 2
                                    break@gesture
                                }
                            } else {
                                // Moving past slop without the long-press area and before arming
                                // cancels selection for the rest of the gesture.
                                if (!longPressArea && !armedGesture && beyondSlop) {
                                    gestureCancelled = true
                                }
                                // A press moving past slop inside the long-press area, or after
                                // arming, selects the key and closes the key's menu (the label).
                                if (!gestureCancelled && !secondaryDown && beyondSlop && pressed && (longPressArea || armedGesture)) {
                                    selectedKey.setValue(key)
                                    tracker.setLabel(null)
                                }
                                // While the key stays selected, its content-space position is
                                // pushed to the tracker and the change is consumed.
                                if (Equality.areEqual(tracker.getSelectedName(), key) && !gestureCancelled) {
                                    tracker.lastTime = PackedOffset.plus(current.packed, tracker.viewport.position())
                                    tracker.update()
                                    tracked.consume()
                                }
                                // Changes are consumed while armed with a pointer type other than
                                // 2 or while secondary, and on release once cancelled.
                                val mouseArmed = armedGesture && down.type.toInt() != 2
                                if ((mouseArmed || secondaryDown || gestureCancelled) && (mouseArmed || secondaryDown || !pressed)) {
                                    tracked.consume()
                                }
                                // On release the drop is reported unless the gesture was
                                // cancelled.
                                if (!pressed) {
                                    outcome = if (!gestureCancelled) 3 else 0
                                    break@gesture
                                }
                            }
                        } else if (tracker.enabled && (tracker.names.contains(key) && generation == tracker.revision)) {
                            // A timeout on a key that is still valid arms the gesture, and shows
                            // the label for pointer types other than 2.
                            if (down.type.toInt() != 2) {
                                tracker.setLabel(key)
                            }
                            armedGesture = true
                        } else {
                            // A timeout after the key became invalid only cancels.
                            gestureCancelled = true
                        }
                    }
                } catch (e: Throwable) {
                    // A throw clears the label, selection, highlight and pressed state before it
                    // propagates.
                    tracker.setLabel(null)
                    selectedKey.setValue(null)
                    highlightKey.setValue(null)
                    tracker.hasSelection = false
                    pressedState.setValue(false)
                    throw e
                }
                // Outcome 1 closes the label, 2 settles the swipe and 3 reports the drop; 0 only
                // runs the reset below.
                when (outcome) {
                    1 -> tracker.setLabel(null)
                    2 -> try {
                        // A swipe under 36 dp snaps shut and forgets the key; otherwise it opens
                        // fully to 72 dp. For example, at 2 pixels per dp, an offset of 60 px
                        // stays shut and 80 px opens.
                        if (swipeOffset.current() < gestureScope.toPx(36.0f)) {
                            swipedKey.setValue(null)
                            swipeOffset.update(0.0f)
                        } else {
                            swipeOffset.update(gestureScope.toPx(72.0f))
                        }
                    } catch (e: Throwable) {
                        selectedKey.setValue(null)
                        highlightKey.setValue(null)
                        tracker.hasSelection = false
                        pressedState.setValue(false)
                        throw e
                    }
                    3 -> try {
                        // The drop callback gets the key and the tracker's pending label, but only
                        // if the key is still selected and the tracker reports a selection.
                        if (Equality.areEqual(tracker.getSelectedName(), key) && tracker.hasSelection) {
                            (canvasHost as Function2<Any?, Any?, Any?>).invoke(key, tracker.pendingLabel)
                        }
                    } catch (e: Throwable) {
                        selectedKey.setValue(null)
                        highlightKey.setValue(null)
                        tracker.hasSelection = false
                        pressedState.setValue(false)
                        throw e
                    }
                }
                // Runs after every normal outcome, so no selection, highlight or pressed state
                // outlives the gesture.
                selectedKey.setValue(null)
                highlightKey.setValue(null)
                tracker.hasSelection = false
                pressedState.setValue(false)
                return unit
            }
        }
    }

    // Step numbers for the panel drag flow. Any other step value, used for STEP_SECONDARY, goes to
    // the final branch, which is the secondary release wait.
    companion object {
        private const val STEP_HIT = 0
        private const val STEP_FINAL = 1
        private const val STEP_DRAG = 2
        private const val STEP_LONG_PRESS = 3
        private const val STEP_AFTER_LONG_PRESS = 4
        private const val STEP_RELEASE = 5
        private const val STEP_AFTER_RELEASE = 6
        private const val STEP_EDGE = 7
        private const val STEP_SECONDARY = 8

        /**
         * True only if the controller still has a region under the target's key whose payload has
         * the same string form as the target's payload. Two null payloads also match, but a
         * removed region never does.
         */
        @JvmStatic
        fun matchesPanel(input: PanelDragController, target: Region2): Boolean {
            val current = input.regions.get(target.key) as Region2?
            var matches = false
            if (current != null) {
                val currentPayload = current.payload
                val text = currentPayload?.toString()
                val payload = target.payload
                if (Equality.areEqual(text, payload?.toString())) {
                    matches = true
                }
            }
            return matches
        }

        /**
         * Records this release as the new pending tap, then reports whether it forms a double
         * press with previousTap. The two must share a zone and pointer type, and the gap from the
         * previous release to this down must lie within the double-tap bounds. For edge zones it
         * also posts an edge_double_press event.
         */
        @JvmStatic
        fun isDoublePress(
            down: PointerInputChange,
            pendingTapRef: Ref.ObjectRef<Any?>,
            previousTap: TapRecord?,
            scope: GestureScope,
            input: PanelDragController,
            zone: String,
            release: PointerInputChange,
        ): Boolean {
            val releaseTime = release.uptime
            val position = down.position.packed
            val type = down.type.toInt()
            val tap = TapRecord(releaseTime, type, zone, position)
            // The new tap is stored first, so even a non-matching press can pair with the next
            // one.
            pendingTapRef.value = tap
            if (Equality.areEqual(previousTap?.zone, zone)) {
                val previousType = previousTap!!.pointerType
                val previousPosition = previousTap.position
                if (previousType == type) {
                    val minTime = scope.viewConfiguration().doubleTapMinTime()
                    val maxTime = scope.viewConfiguration().doubleTapTimeout()
                    // The gap runs from the previous tap's release uptime to this down. For
                    // example, a release at 1000, a down at 1200, a minimum of 40 and a timeout of
                    // 300 make a gap of 200, which counts.
                    val gap = down.uptime - previousTap.uptime
                    if (minTime <= gap && gap <= maxTime) {
                        // Edge double presses carry both positions divided by the controller
                        // scale, the pointer type name and the viewport.
                        if (zone == "edge") {
                            val host = input.host
                            val entries = arrayOf(
                                JsonEntry("type", "edge_double_press"),
                                JsonEntry("kind", DragGestures.pointerTypeName(type)),
                                JsonEntry("contact", "free"),
                                JsonEntry(
                                    "previous_position",
                                    JSONArray(
                                        ListUtil.listOf(
                                            arrayOf<Float>(
                                                Float.fromBits((previousPosition shr 32).toInt()) / input.scale,
                                                Float.fromBits((previousPosition and 0xffffffffL).toInt()) / input.scale,
                                            ),
                                        ),
                                    ),
                                ),
                                JsonEntry(
                                    "position",
                                    JSONArray(
                                        ListUtil.listOf(
                                            arrayOf<Float>(
                                                Float.fromBits((position shr 32).toInt()) / input.scale,
                                                Float.fromBits((position and 0xffffffffL).toInt()) / input.scale,
                                            ),
                                        ),
                                    ),
                                ),
                                JsonEntry("viewport", input.viewport),
                            )
                            val event = JsonUtil.objectOf(entries)
                            // The posted event is given a callback that holds the pending-tap ref
                            // and this tap, and it runs through runOnCanvas.
                            val resetTap = ActionCallback(23, pendingTapRef, tap)
                            CanvasHost.runOnCanvas(PostEventTask(host, event, resetTap), host)
                        } else {
                            // Other zones clear the pending tap, so a third press cannot pair with
                            // the second.
                            pendingTapRef.value = null
                        }
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Cancels the press for this target: marks it cancelled and removes the highlight. Anchor
         * bounds come from the target's column, or are null without one, and the layout is
         * committed.
         */
        @JvmStatic
        fun resetPanelState(cancelledRef: FlagHolder, input: PanelDragController, target: Region2) {
            cancelledRef.value = true
            input.setHighlighted(false)
            val column = target.target
            input.anchorBounds = if (column != null) PanelDragController.anchorBoundsOf(column) else null
            input.commitLayout()
        }
    }
}
