/*
 * Runs a single pointer interaction on a panel, from the first down until every pointer is lifted,
 * as a resumable state machine. The interaction can be a tap, a long press, a drag of the panel's
 * payload, or a plain contact. invoke and invokeSuspend both enter q. The label field records
 * which suspension point to resume at, and each step copies into fields any value it needs after a
 * suspending call. The controller is mutable state shared with the rest of the interaction. Its
 * drag flags are set while a drag runs, and its pointer flags are cleared on both normal and
 * thrown exits. tapRef outlives a single run and carries the last TapRecord, so tryEdgeDoublePress
 * can pair a tap with the one before it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import art.capycanvas.CanvasHost
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
// ap1 is Compose's PointerEventPass (the first commit's enum ap1 is a copy of it).
import androidx.compose.ui.input.pointer.PointerEventPass as ap1
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Each invoke builds a fresh instance through n, so the per-gesture fields below start at their
 * defaults. Only tapRef and controller are shared between runs.
 */
class PanelDragSuspend(
    val tapRef: Ref.ObjectRef<Any?>,
    val controller: PanelDragController,
    completion: Continuation<Any?>
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Set once at the down step and read by every later step, hence the non-null assertions after
     * that point.
     */
    var down: PointerInputChange? = null
    /**
     * The TapRecord left by the previous run, taken out of tapRef at the down step.
     */
    var previousTap: TapRecord? = null
    var panel: PanelState? = null
    var contactTab: JSONObject? = null
    /**
     * Holds the change to remember as a tap. It is created fresh at the first-event step and can
     * be overwritten by the release branch or by trackContact.
     */
    var pendingTap: Ref.ObjectRef<Any?>? = null
    /**
     * These two refs stay null unless the panel has a payload or a target. In that case they are
     * created before the drag loop and reused across its suspensions.
     */
    var longPressed: Ref.BooleanRef? = null
    var panelSwitched: Ref.BooleanRef? = null
    var workspaceGroup: JSONObject? = null
    var column: Int? = null
    var tapKind: String? = null
    /**
     * Event flags from the first event after the down. They decide whether the contact is accepted
     * at all.
     */
    var buttons: Int = 0
    var accepted: Int = 0
    /**
     * Nonzero only for an accepted "free" contact on a panel with no payload and a non-column
     * target. Only then does the run wait for one extra event after every pointer is up.
     */
    var freeContact: Int = 0
    /**
     * dragging and handled are Int flags. handled = 1 marks a release the drag loop already dealt
     * with, which skips finishDrag(true) and commitLayout on the way out.
     */
    var dragging: Int = 0
    var handled: Int = 0
    var horizontalBand: Int = 0
    /**
     * The long-press budget left, in the same unit as the uptimes. It is reduced by the time
     * between consecutive events.
     */
    var remainingTimeout: Long = 0L
    var lastUptime: Long = 0L
    /**
     * The resume point: 0 on first entry, and 1 to 8 for the suspending calls that q maps back
     * onto steps.
     */
    var label: Int = 0
    var scope: Any? = null

    /**
     * Casts the receiver to AwaitPointerEventScope, creates a new instance bound to it, and starts
     * q at label 0 with uo2.a as the incoming result.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as AwaitPointerEventScope
        return (n(completion as Continuation<Any?>, scope) as PanelDragSuspend).q(uo2.a)
    }

    /**
     * Same construction as invoke, but without starting the machine.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        n(completion as Continuation<Any?>, value) as Continuation<Unit>

    /**
     * Copies only tapRef and controller. The new instance keeps the scope as value and starts with
     * label 0.
     */
    fun n(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val lambda = PanelDragSuspend(tapRef, controller, completion)
        lambda.scope = value
        return lambda
    }

    /**
     * Resumption entry: the unwrapped result goes straight to q, which passes it to up1.H before
     * using it as a value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)

    /**
     * Dispatches on label to a step, runs steps in the machine loop until one suspends or ends,
     * and returns COROUTINE_SUSPENDED (held in suspended) whenever a wait has not finished.
     */
    fun q(result: Any?): Any? {
        val scope = this.scope as AwaitPointerEventScope
        val suspended = m00.COROUTINE_SUSPENDED
        var outcome: Any? = result
        var step: Int
        // Several labels lead to the same step. Labels 4 and 5 are the two waits inside the drag
        // loop, so both resume STEP_DRAG, where resumeDrag makes the loop take result as its
        // event.
        when (label) {
            0 -> {
                up1.H(result)
                // label is set before the call, so a later resumption lands in case 1 with the
                // down change as result.
                label = 1
                outcome = pf2.a(scope, false, ap1.Initial, this)
                if (outcome === suspended) return suspended
                step = STEP_DOWN
            }
            1 -> {
                up1.H(result)
                step = STEP_DOWN
            }
            2 -> step = STEP_FIRST_EVENT
            3 -> step = STEP_RELEASE
            4, 5 -> step = STEP_DRAG
            6 -> step = STEP_CONTACT_TRACKED
            7 -> step = STEP_WAIT_ALL_UP
            8 -> step = STEP_FINAL_EVENT
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Exits here return before the try, so the cleanup at the end of q does not run when the
        // controller is locked or down.c() is true.
        if (step == STEP_DOWN) {
            val down = outcome as PointerInputChange
            val previousTap = tapRef.element as TapRecord?
            tapRef.element = null
            // Commits the saved layout when there is no active layout but a saved one still
            // exists.
            if (controller.activeLayout() == null && controller.savedLayout != null) {
                controller.commitLayout()
            }
            if (controller.isLocked) return uo2.a
            if (down.c()) return uo2.a
            controller.onPointerDown(down.c, down.i)
            this.down = down
            this.previousTap = previousTap
            step = STEP_CONTACT
        }
        // True only when resuming from label 4 or 5.
        var resumeDrag = step == STEP_DRAG
        var finalChange: PointerInputChange? = null
        try {
            // Steps resumed from a wait pass result to up1.H here. STEP_CONTACT runs straight
            // after the down with no new result, and the drag step does this inside its own loop.
            if (step != STEP_CONTACT && !resumeDrag) up1.H(result)
            // Each step sets the next step and falls through or continues. A suspension returns
            // out of q with label already set, and break@machine leads to the shared cleanup.
            machine@ while (true) {
                when (step) {
                    STEP_CONTACT -> {
                        val down = this.down!!
                        val position = down.c
                        // The topmost region under the pointer decides whether the contact is captured
                        val hit = controller.hitRegions.values
                            .filter { it.area.contains(position) }
                            .maxByOrNull { it.priority }
                        // activePanelId is overwritten even when no panel is found, in which case
                        // it becomes null.
                        val panel = controller.findRegion(position)
                        controller.activePanelId = panel?.id
                        // Picks the first tab whose "panel" equals the panel named in the
                        // payload's "item" and whose bounds hold the scaled pointer. optString
                        // never returns null, so with no payload itemPanel is null and no tab
                        // matches.
                        val contactTab = controller.panelTabs.values.firstOrNull { value ->
                            val tab = value as JSONObject
                            val tabPanel = tab.optString("panel")
                            val payload = panel?.dragPayload
                            val itemPanel = if (payload != null) {
                                JsonUtils.optObject("item", payload)?.optString("panel")
                            } else {
                                null
                            }
                            if (tabPanel == itemPanel) {
                                val bounds = tab.getJSONObject("bounds")
                                val left = JsonUtils.getFloat("x", bounds)
                                val top = JsonUtils.getFloat("y", bounds)
                                val right = JsonUtils.getFloat("x", bounds) + JsonUtils.getFloat("width", bounds)
                                val bottom = JsonUtils.getFloat("y", bounds) + JsonUtils.getFloat("height", bounds)
                                // The packed Long is split like position: the high 32 bits are the
                                // x float bits and the low 32 bits are the y float bits.
                                val scaled = te1.c(controller.scale, position)
                                val x = Float.fromBits((scaled shr 32).toInt())
                                val y = Float.fromBits((scaled and 0xffffffffL).toInt())
                                // Bounds are half-open. With x = 10 and width = 20, x = 10 is
                                // inside and x = 30 is outside.
                                y < bottom && x >= left && x < right && y >= top
                            } else {
                                false
                            }
                        } as JSONObject?
                        controller.contactCaptured = hit != null && hit.capturesContact
                        if (hit != null) {
                            // The position is sent divided by scale. With scale 2, an x of 200 is
                            // reported as 100. contact_tab is null when no tab matched.
                            CanvasHost.sendContact(
                                controller.bridge,
                                JsonUtils.jsonOf(
                                    "kind" to "contact",
                                    "canvas" to false,
                                    "position" to JSONArray(
                                        listOf(
                                            Float.fromBits((position shr 32).toInt()) / controller.scale,
                                            Float.fromBits((position and 0xffffffffL).toInt()) / controller.scale
                                        )
                                    )
                                ),
                                controller.stateSnapshot().put("contact_tab", contactTab?.optString("panel")),
                                4
                            )
                        }
                        // For panels with a payload or a target, down.a() is called here, except
                        // for the two excluded payload types.
                        if (panel != null) {
                            val payload = panel.dragPayload
                            if (payload != null || panel.target != null) {
                                // Workspace and tile drags leave the down event to other handlers
                                if (payload?.getString("type") !in listOf("drag_workspace", "tile_drag")) {
                                    down.a()
                                }
                            }
                        }
                        // Both are kept in fields because the wait below can suspend, and the next
                        // step reads them back.
                        this.panel = panel
                        this.contactTab = contactTab
                        label = 2
                        outcome = scope.a(ap1.Final, this)
                        if (outcome === suspended) return suspended
                        step = STEP_FIRST_EVENT
                    }
                    STEP_FIRST_EVENT -> {
                        val down = this.down!!
                        val panel = this.panel
                        val contactTab = this.contactTab
                        // Reads d from the first Final-pass event after the down.
                        buttons = (outcome as PointerEvent).d
                        // For pointer type 2, the contact is accepted only when buttons shares a
                        // bit with 0x21. For any pointer type it is rejected when cp1.r(buttons)
                        // holds.
                        accepted = if ((down.i != 2 || (buttons and 0x21) != 0) && !cp1.r(buttons)) 1 else 0
                        val selectTab = if (contactTab != null && accepted != 0) {
                            JsonUtils.jsonOf(
                                "type" to "select_panel_tab",
                                "group" to contactTab.getInt("group"),
                                "panel" to contactTab.getString("panel")
                            )
                        } else {
                            null
                        }
                        // A rejected contact gets no kind, so beginContact is skipped, and
                        // selectTab is already null in that case.
                        var kind = controller.contactKind(down.c, panel)
                        val bridge = controller.bridge
                        if (accepted == 0) kind = null
                        freeContact = if (kind == "free" && controller.freeContactEnabled &&
                            panel?.dragPayload == null && panel?.target?.optString("kind") != "column"
                        ) 1 else 0
                        val pendingTap = Ref.ObjectRef<Any?>()
                        this.pendingTap = pendingTap
                        // With a kind, the tab selection goes through beginContact. Without one,
                        // an accepted contact on a tab still sends select_panel_tab directly.
                        if (kind != null) {
                            controller.beginContact(down, kind, selectTab)
                        } else if (selectTab != null) {
                            CanvasHost.sendCanvasCommand(bridge, selectTab, false, null, 6)
                        }
                        // Default next step for panels that are neither draggable nor targets. The
                        // panel branch below may change it.
                        step = STEP_TRACK
                        if (panel != null) {
                            val target = panel.target
                            val payload = panel.dragPayload
                            if (payload != null || target != null) {
                                // When cp1.r holds for the scope's current event flags, the panel
                                // is not dragged. The target gets onSecondaryPress, and the run
                                // skips tracking and waits for release.
                                if (cp1.r(scope.i.x.d)) {
                                    if (target != null) controller.onSecondaryPress(target)
                                    down.a()
                                    step = STEP_RELEASE
                                    continue@machine
                                }
                                val longPressed = Ref.BooleanRef()
                                val panelSwitched = Ref.BooleanRef()
                                // The budget starts at scope.e().d() and is counted from the
                                // down's uptime.
                                remainingTimeout = scope.e().d()
                                lastUptime = down.b
                                // Each of these three is non-null only for its own payload type or
                                // target kind, so at most one of them is set.
                                val dividerId = if (payload != null && payload.optString("type") == "drag_divider") {
                                    payload.getInt("id")
                                } else {
                                    null
                                }
                                val workspaceGroup = if (payload != null && payload.optString("type") == "drag_workspace") {
                                    JsonUtils.optObject("item", payload)?.takeIf { it.optString("kind") == "group" }
                                } else {
                                    null
                                }
                                val column = if (target != null && payload == null && target.optString("kind") == "column") {
                                    target.getInt("column")
                                } else {
                                    null
                                }
                                // A horizontal band divider counts as a screen edge for double presses
                                var horizontalBand = 0
                                // Searches the current layout's dividers and stops at the first
                                // one with the same id that is a band on the horizontal axis.
                                if (dividerId != null) {
                                    val state = bridge.layoutState()
                                    if (state != null) {
                                        val layout = state.optJSONObject("layout")
                                        if (layout != null) {
                                            for (item in JsonUtils.toList(JsonUtils.getArray("dividers", layout))) {
                                                val divider = item as JSONObject
                                                if (divider.getInt("id") == dividerId && divider.optBoolean("band") &&
                                                    divider.optString("axis") == "horizontal"
                                                ) {
                                                    horizontalBand = 1
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                                // Chooses which double-press family a release belongs to. For
                                // example, a column target with column 3 gives "column:3". A null
                                // kind means a release never calls tryEdgeDoublePress.
                                val tapKind = when {
                                    horizontalBand != 0 -> "edge"
                                    workspaceGroup != null -> "group:" + workspaceGroup.getInt("group")
                                    column != null -> "column:" + column
                                    else -> null
                                }
                                // These controller fields stay set for the whole drag loop and are
                                // reset on every exit from it.
                                controller.dragActive.value = true
                                controller.activePanelId = panel.id
                                controller.anchorBounds = null
                                this.longPressed = longPressed
                                this.panelSwitched = panelSwitched
                                this.workspaceGroup = workspaceGroup
                                this.column = column
                                this.tapKind = tapKind
                                this.horizontalBand = horizontalBand
                                // Reset here because a fresh instance starts them at zero, but the
                                // drag loop relies on them being cleared before it runs.
                                dragging = 0
                                handled = 0
                                step = STEP_DRAG
                            }
                        }
                    }
                    // Repeats with label 3 on every event and ends the whole run once no change in
                    // the current event has d set.
                    STEP_RELEASE -> {
                        // Wait until every pointer is lifted
                        val changes = scope.i.x.a
                        // An empty change list also counts as all lifted.
                        if (changes.isEmpty() || changes.none { it.d }) break@machine
                        label = 3
                        if (scope.a(ap1.Final, this) === suspended) return suspended
                    }
                    STEP_DRAG -> {
                        val down = this.down!!
                        val panel = this.panel!!
                        val pendingTap = this.pendingTap!!
                        val longPressed = this.longPressed!!
                        val panelSwitched = this.panelSwitched!!
                        val workspaceGroup = this.workspaceGroup
                        val column = this.column
                        val tapKind = this.tapKind
                        // The catch and the code after the loop perform the same teardown, so an
                        // exception in a wait or a controller call still clears the drag flags
                        // before it propagates.
                        try {
                            drag@ while (true) {
                                val event: PointerEvent?
                                if (resumeDrag) {
                                    // The resumed result is checked once and consumed, and later
                                    // iterations wait again.
                                    resumeDrag = false
                                    up1.H(result)
                                    event = result as PointerEvent?
                                } else if (!panelSwitched.e && !longPressed.e && dragging == 0 &&
                                    (panel.requiresLongPress || panel.target != null)
                                ) {
                                    // Wait for the next event, but no longer than the long press timeout
                                    label = 4
                                    // scope.h gets the remaining budget, and a null result is
                                    // taken below as the budget running out.
                                    val next = scope.h(remainingTimeout, AwaitEventBlock(), this)
                                    if (next === suspended) return suspended
                                    event = next as PointerEvent?
                                } else {
                                    label = 5
                                    val next = scope.a(ap1.Initial, this)
                                    if (next === suspended) return suspended
                                    event = next as PointerEvent?
                                }
                                // On timeout the long press starts only if the stored panel state
                                // still matches, the controller isn't busy and dragging is
                                // enabled. Otherwise the contact is treated as a panel switch.
                                if (event == null) {
                                    // Long press: start it, or give up when the panel changed meanwhile
                                    if (isSamePanelState(controller, panel) && !controller.isBusy() && controller.dragEnabled) {
                                        longPressed.element = true
                                        controller.resetPress()
                                        // The highlight is turned on only for pointer type 2 on
                                        // panels that need a long press.
                                        if (panel.requiresLongPress && down.i == 2) {
                                            controller.setHighlighted(true)
                                        }
                                        val target = panel.target
                                        if (target != null) controller.startLongPress(target)
                                    } else {
                                        finishPanelSwitch(panelSwitched, controller, panel)
                                    }
                                    continue@drag
                                }
                                val changes = event.a
                                // Another pointer pressing during the gesture either gets its
                                // changes a()'d while a controller gesture is active, or ends the
                                // drag after a() on every change.
                                if (changes.any { !ip1.a(it.a, down.a) && it.d }) {
                                    val gesture = controller.activeGesture
                                    if (gesture != null && gesture.isActive) {
                                        for (other in changes) {
                                            if (!ip1.a(other.a, down.a)) other.a()
                                        }
                                    } else {
                                        for (item in changes) item.a()
                                        break@drag
                                    }
                                }
                                // If the event has no change for the down pointer, the drag ends.
                                val change = changes.firstOrNull { ip1.a(it.a, down.a) } ?: break@drag
                                val position = change.c
                                val uptime = change.b
                                val pressed = change.d
                                // For example, a budget of 500 with the last event at 1000 and
                                // this one at 1120 leaves gp1.f(380) for the next timed wait.
                                remainingTimeout = gp1.f(remainingTimeout - (uptime - lastUptime))
                                lastUptime = uptime
                                if (controller.isLocked) break@drag
                                if (!pressed && change.c()) break@drag
                                // Once a drag has started, updateGesture is no longer consulted.
                                val gesture = if (dragging != 0) null else controller.updateGesture(change, scope.e().e())
                                // An active gesture ends this panel's role: the switch is recorded
                                // once, and a release sets handled so no layout commit or
                                // cancelled drag follows.
                                if (gesture != null && gesture.isActive) {
                                    if (!panelSwitched.e) finishPanelSwitch(panelSwitched, controller, panel)
                                    if (!pressed) {
                                        handled = 1
                                        break@drag
                                    }
                                    continue@drag
                                }
                                // A gesture that exists but is not active holds the pointer until
                                // it resolves or the pointer is released.
                                if (gesture != null && pressed) continue@drag
                                if (longPressed.element) change.a()
                                if (controller.isBusy() || !controller.dragEnabled) break@drag
                                // If the panel's stored payload changed while the pointer was down
                                // and no drag started, the contact becomes a panel switch.
                                if (dragging == 0 && !panelSwitched.e && !isSamePanelState(controller, panel)) {
                                    finishPanelSwitch(panelSwitched, controller, panel)
                                }
                                // Compares te1.e(te1.f(position, down.c)) against scope.e().e(),
                                // the same threshold given to updateGesture. STEP_FINISH uses the
                                // same measure to judge a tap.
                                val slopExceeded = te1.e(te1.f(position, down.c)) > scope.e().e()
                                // Movement past the threshold before a long press, on a panel that
                                // needs one or has no payload, turns the contact into a panel
                                // switch instead of a drag.
                                if (dragging == 0 && !panelSwitched.e &&
                                    (panel.requiresLongPress || panel.dragPayload == null) &&
                                    !longPressed.e && slopExceeded
                                ) {
                                    finishPanelSwitch(panelSwitched, controller, panel)
                                }
                                val payload = panel.dragPayload
                                // The drag starts at the down's scaled position, not at the
                                // current one. On long-press panels it starts only after the long
                                // press has fired.
                                if (payload != null && dragging == 0 && !panelSwitched.e && pressed && slopExceeded &&
                                    (!panel.requiresLongPress || longPressed.element)
                                ) {
                                    controller.startDrag(payload, te1.c(controller.scale, down.c), panel.dragSource)
                                    dragging = 1
                                }
                                // While dragging, every event for the down pointer gets a() and
                                // moves the drag to its scaled position.
                                if (dragging != 0) {
                                    change.a()
                                    controller.dragTo(te1.c(controller.scale, position))
                                }
                                if (pressed) continue@drag
                                // Released: remember the tap unless the gesture was taken over
                                pendingTap.element = if (!change.c() && !panelSwitched.e && !longPressed.e) change else null
                                if (panelSwitched.element) change.a()
                                // A release during a drag finishes it with false, and handled = 1
                                // below keeps the cleanup from finishing it again with true.
                                if (dragging != 0) {
                                    controller.finishDrag(false)
                                } else if (tapKind != null && !longPressed.e && !panelSwitched.e &&
                                    uptime - down.b < scope.e().d()
                                ) {
                                    if (tryEdgeDoublePress(down, tapRef, previousTap, scope, controller, tapKind, change)) {
                                        change.a()
                                        // Edge taps are dealt with entirely inside
                                        // tryEdgeDoublePress. A group tap toggles the group, and a
                                        // column tap sends set_column_collapsed with false.
                                        if (column == null) {
                                            if (horizontalBand == 0 && workspaceGroup != null) {
                                                controller.toggleGroup(workspaceGroup)
                                            }
                                        } else {
                                            controller.bridge.sendCanvasCommand(
                                                JsonUtils.jsonOf(
                                                    "type" to "set_column_collapsed",
                                                    "group" to column,
                                                    "collapsed" to false
                                                )
                                            )
                                        }
                                    }
                                }
                                // Every release path reaches here, so a plain release never
                                // commits the layout a second time.
                                handled = 1
                                break@drag
                            }
                        } catch (e: Throwable) {
                            // Same teardown as the normal exit, then the exception is rethrown. A
                            // drag cut short by an exception is finished with true.
                            if (dragging != 0 && handled == 0) controller.finishDrag(true)
                            if (handled == 0) controller.commitLayout()
                            controller.setHighlighted(false)
                            controller.dragActive.value = false
                            controller.activePanelId = null
                            controller.anchorBounds = null
                            throw e
                        }
                        // Reached by any break other than a handled release. For example, if the
                        // controller locks mid-drag, dragging = 1 and handled = 0, so the drag is
                        // finished with true and the layout is committed.
                        if (dragging != 0 && handled == 0) controller.finishDrag(true)
                        if (handled == 0) controller.commitLayout()
                        controller.setHighlighted(false)
                        controller.dragActive.value = false
                        controller.activePanelId = null
                        controller.anchorBounds = null
                        step = STEP_TRACK
                    }
                    STEP_TRACK -> {
                        // trackContact can suspend, and its result comes back here as outcome or,
                        // after resuming at label 6, as result.
                        label = 6
                        outcome = DragGestures.trackContact(scope, controller, this.down!!, this)
                        if (outcome === suspended) return suspended
                        step = STEP_CONTACT_TRACKED
                    }
                    STEP_CONTACT_TRACKED -> {
                        // A change returned by trackContact replaces any pending tap from the drag
                        // loop.
                        val tracked = outcome as PointerInputChange?
                        if (tracked != null) {
                            pendingTap!!.element = tracked
                        }
                        step = STEP_WAIT_ALL_UP
                    }
                    // Waits with label 7 until no change in the current event has d set, then
                    // checks the pending tap.
                    STEP_WAIT_ALL_UP -> {
                        val changes = scope.i.x.a
                        if (changes.isNotEmpty() && changes.any { it.d }) {
                            label = 7
                            if (scope.a(ap1.Final, this) === suspended) return suspended
                            continue@machine
                        }
                        // Without a pending tap or a free contact, finalChange stays null and
                        // STEP_FINISH does nothing before leaving.
                        if (pendingTap!!.element == null || freeContact == 0) {
                            step = STEP_FINISH
                            continue@machine
                        }
                        label = 8
                        outcome = scope.a(ap1.Final, this)
                        if (outcome === suspended) return suspended
                        step = STEP_FINAL_EVENT
                    }
                    STEP_FINAL_EVENT -> {
                        val down = this.down!!
                        // Keeps only the down pointer's change from one more Final-pass event, or
                        // null if it has none.
                        finalChange = (outcome as PointerEvent).a.firstOrNull { ip1.a(it.a, down.a) }
                        step = STEP_FINISH
                    }
                    STEP_FINISH -> {
                        val down = this.down!!
                        val change = finalChange
                        // A quick tap without movement may complete an edge double press
                        if (change != null && !change.c() && change.b - down.b < scope.e().d() &&
                            te1.e(te1.f(change.c, down.c)) <= scope.e().e()
                        ) {
                            tryEdgeDoublePress(down, tapRef, previousTap, scope, controller, "edge", change)
                        }
                        break@machine
                    }
                }
            }
        } catch (e: Throwable) {
            // Resets the contact and hover state the same way as the normal exit, then rethrows.
            controller.resetPress()
            controller.contactCaptured = false
            controller.resetPointerState()
            controller.hoverTarget = null
            controller.hoverPosition = null
            controller.activePanelId = null
            throw e
        }
        controller.resetPress()
        controller.contactCaptured = false
        controller.resetPointerState()
        controller.hoverTarget = null
        controller.hoverPosition = null
        controller.activePanelId = null
        // uo2.a is the run's completion value, also returned by the early exits in STEP_DOWN.
        return uo2.a
    }

    companion object {
        /**
         * Step numbers select blocks in the machine loop and are separate from label. Labels 1 to
         * 8 only say which step to resume.
         */
        private const val STEP_DOWN = 0
        private const val STEP_CONTACT = 1
        private const val STEP_FIRST_EVENT = 2
        private const val STEP_RELEASE = 3
        private const val STEP_DRAG = 4
        private const val STEP_TRACK = 5
        private const val STEP_CONTACT_TRACKED = 6
        private const val STEP_WAIT_ALL_UP = 7
        private const val STEP_FINAL_EVENT = 8
        private const val STEP_FINISH = 9

        /** Records this tap and reports whether it completes a double press of the same kind. */
        @JvmStatic
        fun tryEdgeDoublePress(
            down: PointerInputChange,
            tapRef: Ref.ObjectRef<Any?>,
            previous: TapRecord?,
            scope: AwaitPointerEventScope,
            controller: PanelDragController,
            kind: String,
            change: PointerInputChange
        ): Boolean {
            val uptime = change.b
            val position = down.c
            val pointerType = down.i
            // The new record is stored before any check, so the next gesture sees this tap as its
            // previous one even when this call returns false.
            val record = TapRecord(uptime, pointerType, kind, position)
            tapRef.element = record
            // The kind, then the pointer type must match. For example, "column:3" pairs only with
            // another "column:3" from the same kind of pointer.
            if (previous != null && previous.kind == kind) {
                val previousPosition = previous.position
                if (previous.pointerType == pointerType) {
                    val minDelay = scope.e().c()
                    val maxDelay = scope.e().b()
                    // The delay runs from the previous record's uptime, a release time, to this
                    // gesture's down. With a previous release at 1000, a down at 1200 and bounds
                    // of 40 and 300, the delay of 200 pairs the taps.
                    val delay = down.b - previous.uptimeMillis
                    if (minDelay <= delay && delay <= maxDelay) {
                        // Only edge pairs post an event to the canvas. The callback gets tapRef
                        // and this record.
                        if (kind == "edge") {
                            val bridge = controller.bridge
                            val event = JsonUtils.jsonOf(
                                "type" to "edge_double_press",
                                "kind" to DragGestures.pointerTypeName(pointerType),
                                "contact" to "free",
                                "previous_position" to JSONArray(
                                    listOf(
                                        Float.fromBits((previousPosition shr 32).toInt()) / controller.scale,
                                        Float.fromBits((previousPosition and 0xffffffffL).toInt()) / controller.scale
                                    )
                                ),
                                "position" to JSONArray(
                                    listOf(
                                        Float.fromBits((position shr 32).toInt()) / controller.scale,
                                        Float.fromBits((position and 0xffffffffL).toInt()) / controller.scale
                                    )
                                ),
                                "viewport" to controller.viewport
                            )
                            CanvasHost.runOnCanvas(bridge, PostEventTask(bridge, event, ActionCallback(23, tapRef, record)))
                        } else {
                            // For other kinds the record is dropped, so a third quick tap starts a
                            // new pair instead of completing another.
                            tapRef.element = null
                        }
                        // Returns true for edge pairs and other pairs alike. The caller then runs
                        // the group or column action itself.
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun finishPanelSwitch(switched: Ref.BooleanRef, controller: PanelDragController, panel: PanelState) {
            // Marks the switch, removes the highlight, anchors to the target's bounds (or none
            // without a target), and commits the layout.
            switched.element = true
            controller.setHighlighted(false)
            val target = panel.target
            controller.anchorBounds = if (target != null) PanelDragController.anchorBoundsOf(target) else null
            controller.commitLayout()
        }

        /** True when the stored state of the panel still carries the same drag payload. */
        @JvmStatic
        fun isSamePanelState(controller: PanelDragController, panel: PanelState): Boolean {
            // Payloads are compared by their JSON text. Two null payloads count as equal, but a
            // panel with no stored state never matches.
            val stored = controller.panelStates.get(panel.id) as PanelState?
            if (stored != null) {
                if (stored.dragPayload?.toString() == panel.dragPayload?.toString()) {
                    return true
                }
            }
            return false
        }
    }
}
