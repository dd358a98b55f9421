// The first commit's CoroutineTask2 cases that no built file builds, kept here out of the build (moved unchanged from
// CoroutineTask2.kt, whose q throws for them): 0 the legacy text input adapter's session block (SuspendTaskUncalled 0
// builds it), 1 the canvas bar's layout measure, 2 the colour wheel's field renderer (the first commit's fuller body of
// LayerCanvasContent's channel collector, whose built form is ColorWheelParts' DocumentPickerTask 7), 3 CoreTextField's
// input-session effect, 6 the palette names' labels, 8 and 16 the panel drag's state collectors (PreviewPanelUncalled
// builds 8), 9 the recomposer's recompositionRunner (SuspendTaskUncalled 26 builds it), 10 the runtime's snapshotFlow
// body, 12 and 13 foundation's tap detectors, 15 the trackpad scroll logic's dispatch loop over the waiting
// CanvasRegionSync. They name types and members that no file defines (case 0's
// view, Android's member of the input session scope; ds0, d11/SessionState, kd2, BoundsHolder,
// ListScript, CombinedStateReader, ActionCollector, StateReader, PanelCollector; case 2's request fields kind, source,
// style, extras and quickCompare, which ColorFieldRequest holds under none of its names) or the libraries' private
// members, lambdas and classes (s8/hn, o/f2/f, l80, SnapshotFlowManager.managerImpl).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeRuntimeApi::class)

package unnamed

import art.capycanvas.CanvasHost

import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import kotlin.Pair
import kotlinx.coroutines.job
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.runtime.snapshots.advanceGlobalSnapshot
import androidx.compose.runtime.snapshots.emptyLambda
import androidx.compose.runtime.snapshots.applyObservers
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain
import kotlinx.coroutines.flow.MutableStateFlow
// Case 10 is the runtime's snapshotFlow body: its manager's managerImpl is private to the library.
import kotlinx.coroutines.channels.Channel
import unnamed.AnyFlowCollector as rh0
// Case 3 is CoreTextField's input-session effect: LegacyTextFieldState is its state.
import androidx.compose.foundation.text.endInputSession
// Case 3's third and fifth values are that effect's text input service and IME options (CoreTextFieldKt$CoreTextField$5$1).
// Case 3's fourth value is the effect's selection manager (the jar's collector CoreTextFieldKt$CoreTextField$5$1$2
// takes state, text input service, manager, IME options).
// Case 15 (TrackpadScrollingLogic's dispatch loop) waits for the next event with foundation's channel.busyReceive(): the
// first commit wrote its body, coroutineScope over the library's busyReceive$2 lambda (xe.L(d(events, null, 25), ...)).
import androidx.compose.foundation.gestures.busyReceive
// Case 2 is the colour wheel's field renderer (LayerCanvasContent's channel collector, a channel of ColorFieldRequest,
// the latest request and the result): each request is rendered by WorkerTask kind 2 (the colour field's pixels as
// a BitmapHolder), on the default dispatcher.
import unnamed.ColorFieldRequest as RenderRequest
import unnamed.WorkerTask as RenderJob
// Case 0's owner is the text input node whose localToScreen the request takes (ColorPanelBinding's InputNode form is
// that function reference, startInput$localToScreen).
import unnamed.InputNode as w01
// Case 0's holder is the legacy text input adapter, the first commit's TextInputSession: the request it sets while the
// input method runs is its inputSession (the adapter's currentRequest).
import unnamed.TextInputSession as n6
import unnamed.ColorPanelBinding as at
// Case 0's receiver is ui's PlatformTextInputSessionScope (launchTextInputSession's block, as CanvasTaskCoroutine2 kind 0,
// its twin, names it): its startInputMethod never returns; its view is Android's member, which the desktop scope lacks.
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelIterator
import androidx.compose.runtime.SingleSubscriptionSnapshotFlowManager
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotFlowManagerImpl
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import kotlinx.coroutines.Job
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.runtime.SnapshotFlowManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Case 9 reads the recomposer's running set (Recomposer._runningRecomposers) and its ordered set under these short names.
private typealias ic2 = MutableStateFlow<PersistentSet<Recomposer.RecomposerInfoImpl>>
private typealias on1 = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet<Recomposer.RecomposerInfoImpl>
// Case 12 is foundation's detectTapAndPress body: the jar's TapGestureDetectorKt$detectTapAndPress$2 holds the pointer
// input scope, onPress (a Function3), onTap (a Function1) and the press scope, the case's third to fifth values in that
// order; l80 is its anonymous per-gesture block (detectTapAndPress$2$1), which no file holds.
private typealias ih2 = Function3<Any?, Any?, Any?, Any?>
private typealias md1 = Function1<Any?, Any?>

    /**
     * Body of case 15. Applies the current drag delta, then waits for the next event from node.channel,
     * and repeats until the latest event has its repeat flag set.
     */
private fun CoroutineTask2.runDragLoop(result: Any?): Any? {
        val converter = fourth as ScrollController
        val latest = fifth as Ref.ObjectRef<Any?>
        val node = third as CanvasRegionSync
        val label = resumeLabel
        val suspended = m00.COROUTINE_SUSPENDED
        val dragScope: NestedScrollScope
        var ref: Ref.ObjectRef<Any?>
        var next: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // ref is always the same object as latest; on resume it comes back from second.
            ref = second as Ref.ObjectRef<Any?>
            dragScope = first as NestedScrollScope
            up1.H(result)
            next = result
        } else {
            up1.H(result)
            dragScope = first as NestedScrollScope
            val delta = converter.mainAxisComponent(converter.applyDirectionLong((latest.element as TimeSpan).start))
            val orientation = node.scope
            orientation.mainAxisValue(orientation.applyDirectionLong(dragScope.scrollBy(androidx.compose.ui.geometry.Offset(orientation.toOffset(orientation.applyDirection(delta))), androidx.compose.ui.input.nestedscroll.NestedScrollSource(1)).packedValue))
            // A set repeat flag on the latest event ends the loop before any further wait.
            if ((latest.element as TimeSpan).repeat) {
                return uo2.a
            }
            val events = node.channel
            first = dragScope
            second = latest
            resumeLabel = 1
            next = callSuspending(this) { events.busyReceive() }
            if (next === suspended) {
                return suspended
            }
            ref = latest
        }
        while (true) {
            // The awaited event replaces latest.element before it is tracked.
            ref.element = next
            val event = latest.element as TimeSpan
            val tracker = node.lock
            val time = event.end
            // Example: for start = 0x3F80000040000000 the trackers receive x = 1.0f and y = 2.0f.
            val position = event.start
            // x and y are packed as float bits in the high and low halves
            (tracker.xVelocityTracker as VelocityTracker1D).addDataPoint(time, java.lang.Float.intBitsToFloat((position shr 32).toInt()))
            (tracker.yVelocityTracker as VelocityTracker1D).addDataPoint(time, java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt()))
            // A pending event from node.channel is tracked too and merged into latest.element
            // before the delta is computed.
            val pending = CanvasRegionSync.unionOfBounds(node.channel)
            if (pending != null) {
                val pendingTracker = node.lock
                val pendingTime = pending.end
                val pendingPosition = pending.start
                (pendingTracker.xVelocityTracker as VelocityTracker1D).addDataPoint(pendingTime, java.lang.Float.intBitsToFloat((pendingPosition shr 32).toInt()))
                (pendingTracker.yVelocityTracker as VelocityTracker1D).addDataPoint(pendingTime, java.lang.Float.intBitsToFloat((pendingPosition and 0xffffffffL).toInt()))
                latest.element = (latest.element as TimeSpan).merge(pending)
            }
            val delta = converter.mainAxisComponent(converter.applyDirectionLong((latest.element as TimeSpan).start))
            val orientation = node.scope
            orientation.mainAxisValue(orientation.applyDirectionLong(dragScope.scrollBy(androidx.compose.ui.geometry.Offset(orientation.toOffset(orientation.applyDirection(delta))), androidx.compose.ui.input.nestedscroll.NestedScrollSource(1)).packedValue))
            if ((latest.element as TimeSpan).repeat) {
                return uo2.a
            }
            val events = node.channel
            first = dragScope
            second = latest
            resumeLabel = 1
            next = callSuspending(this) { events.busyReceive() }
            // Breaking here returns suspended with resumeLabel 1, so the next resume re-enters at
            // the top with the awaited event.
            if (next === suspended) {
                break
            }
            ref = latest
        }
        return suspended
    }
// The wrapper lines only hold the cases: q's head as CoroutineTask2 has it, as an extension function.
fun CoroutineTask2.qUncalled(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val sessionHolder = fourth as n6
                val host = second as PlatformTextInputSessionScope
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                lateinit var failure: Throwable
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        up1.H(result)
                        // Resuming at label 1 always throws KotlinNothingValueException(), so this body never completes
                        // normally; that exception takes the same path as any failure and clears
                        // the holder before it is rethrown.
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    up1.H(result)
                    val scope = first as CoroutineScope
                    val view = host.view
                    val inputState = ds0(view)
                    val hostView = host.view
                    val owner = fifth as w01
                    val ownerRef = at(owner)
                    val session = d11(hostView, ownerRef, inputState)
                    if (kd2.a) {
                        // The extra job is launched in scope only when kd2.a is true.
                        yf.q0(scope, null, d(sessionHolder, inputState, null, 2), 3)
                    }
                    val onCreated = third as Function1<Any?, Any?>?
                    onCreated?.invoke(session)
                    // The holder is set before startInputMethod so the session is reachable while it runs;
                    // it is reset to null on every exit below.
                    sessionHolder.inputSession = session
                    try {
                        resumeLabel = 1
                        callSuspending(this) { host.startInputMethod(session) }
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                sessionHolder.inputSession = null
                throw failure
            }
            1 -> {
                val layoutState = third as MutableState<Any?>
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    up1.H(result)
                    response = result
                } else {
                    up1.H(result)
                    val host = first as CanvasHost
                    val measure = second as String
                    // measure must be the text of a JSON object; JSONObject throws JSONException
                    // otherwise, before any request is sent.
                    val measureJson = JSONObject(measure)
                    val payload = rf.h0(Pair("type", "canvas_bar_layout"), Pair("measure", measureJson))
                    resumeLabel = 1
                    response = IdProvider.launch(host, payload, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val layout = response as JSONObject?
                val layoutText = layout?.toString()
                var currentText: String? = null
                val current = layoutState.value as JSONObject?
                if (current != null) {
                    currentText = current.toString()
                }
                // Layouts are compared by their toString() text, so a layout whose text is
                // unchanged does not rewrite layoutState.
                if (!yt0.x(layoutText, currentText)) {
                    layoutState.value = layout
                    // Bounds are forwarded only when the flag in fourth is true and the new layout
                    // is non-null.
                    if ((fourth as MutableState<Any?>).value as Boolean && layout != null) {
                        val bounds = layout.getJSONObject("bounds")
                        if (bounds != null) {
                            (fifth as BoundsHolder).state.value = bounds
                        }
                    }
                }
                return uo2.a
            }
            2 -> {
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                var rendered: Any? = null
                lateinit var request: RenderRequest
                lateinit var iterator: ChannelIterator<Any?>
                run l1@{
                    var hasNext: Any? = null
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                request = second as RenderRequest
                                iterator = first as ChannelIterator<Any?>
                                up1.H(result)
                                rendered = result
                                return@l1
                            }
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = first as ChannelIterator<Any?>
                        up1.H(result)
                        hasNext = result
                    } else {
                        up1.H(result)
                        iterator = (third as Channel<Any?>).iterator()
                        first = iterator
                        // second is cleared while waiting for the next item, so a finished request
                        // is not held by this instance.
                        second = null
                        resumeLabel = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // Returning unit when the iterator reports no more items is the only normal
                    // exit of this body.
                    if (!(hasNext as Boolean)) {
                        return uo2.a
                    }
                    request = iterator.c() as RenderRequest
                    val dispatcher = kotlinx.coroutines.Dispatchers.Default
                    // Each request is rendered on the default dispatcher, and the result is checked against the
                    // request that is current when rendering finishes, not when it started.
                    val job = RenderJob(request, null, 2)
                    first = iterator
                    second = request
                    resumeLabel = 2
                    rendered = yf.E0(dispatcher, job, this)
                    if (rendered === suspended) {
                        return suspended
                    }
                }
                do {
                    val image = rendered as g6?
                    val current = (fourth as MutableState<Any?>).value as RenderRequest
                    // only publish the image if the request is still the current one
                    if (request.kind == current.kind && yt0.x(request.source, current.source) && yt0.x(request.style, current.style)
                            && request.size == current.size && yt0.x(request.extras, current.extras)) {
                        val quickCompare = request.quickCompare
                        // Both requests must agree on quickCompare. When it is true the field
                        // checks above decide alone; when it is false, full equality is also
                        // required, so a mismatch in the flag never publishes.
                        if (quickCompare == current.quickCompare && (quickCompare || request == current)) {
                            (fifth as MutableState<Any?>).value = image
                        }
                    }
                    first = iterator
                    second = null
                    resumeLabel = 1
                    val hasNext = iterator.b(this)
                    if (hasNext === suspended) {
                        break
                    }
                    if (!(hasNext as Boolean)) {
                        return uo2.a
                    }
                    request = iterator.c() as RenderRequest
                    val dispatcher = kotlinx.coroutines.Dispatchers.Default
                    val job = RenderJob(request, null, 2)
                    first = iterator
                    second = request
                    resumeLabel = 2
                    rendered = yf.E0(dispatcher, job, this)
                } while (rendered !== suspended)
                return suspended
            }
            3 -> {
                val state = first as LegacyTextFieldState
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                run l3@{
                    lateinit var failure: Throwable
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            up1.H(result)
                            return@l3
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        up1.H(result)
                        try {
                            val source = second as MutableState<Any?>
                            val flow = ho1.M(s8(source, 8))
                            val value = third as TextInputService
                            val mapping = fourth as TextFieldSelectionManager
                            val controller = fifth as ImeOptions
                            val collector = hn(state, value, mapping, controller, 1)
                            resumeLabel = 1
                            if (flow.b(collector, this) === suspended) {
                                return suspended
                            }
                            return@l3
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // endInputSession(state) runs on this failure path and on the normal exit below.
                    endInputSession(state)
                    throw failure
                }
                endInputSession(state)
                return uo2.a
            }
            6 -> {
                val unit = uo2.a
                val paletteState: State<Any?> = fourth as MutableState<Any?>
                val host = third as CanvasHost
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                val names: JSONArray?
                val response: Any?
                val session: String?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    session = second as String?
                    names = first as JSONArray?
                    up1.H(result)
                    response = result
                } else {
                    up1.H(result)
                    names = paletteState.value as JSONArray?
                    if (names == null) {
                        return unit
                    }
                    // session and names are captured before evaluate and kept in second and first
                    // for the staleness check after it.
                    session = host.getLocaleTag()
                    val script = ListScript(24, names)
                    first = names
                    second = session
                    resumeLabel = 1
                    response = host.evaluate(script, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The response must be the text of a JSON array of strings; any other element
                // fails the String cast.
                val text = response as String
                val items = rf.u0(JSONArray(text))
                val capacity = sp.G0(items)
                val labels = ArrayList<String>(capacity)
                val size = items.size
                var index = 0
                while (index < size) {
                    val item = items.get(index)
                    index++
                    labels.add(item as String)
                }
                // drop the result if the session or the source array changed meanwhile
                if (yt0.x(session, host.getLocaleTag()) && names === paletteState.value as JSONArray?) {
                    (fifth as MutableState<Any?>).value = labels
                }
                return unit
            }
            8 -> {
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    up1.H(result)
                } else {
                    up1.H(result)
                    val source = second as State<Any?>
                    val primary = third as MutableState<Any?>
                    val secondary = fourth as MutableState<Any?>
                    val flow = ho1.M(CombinedStateReader(source, primary, secondary, 22))
                    val host = fifth as CanvasHost
                    val payload = first
                    val collector = ActionCollector(host, payload, 1)
                    resumeLabel = 1
                    if (flow.b(collector, this) === suspended) {
                        return suspended
                    }
                }
                return uo2.a
            }
            9 -> {
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                lateinit var job: Job
                lateinit var observerHandle: f2
                run l8@{
                    lateinit var failure: Throwable
                    if (label == 0) {
                        up1.H(result)
                        job = (first as CoroutineScope).coroutineContext.job
                        val recomposer = third as Recomposer
                        synchronized(recomposer.stateLock) {
                            // Checked under recomposer.stateLock in this order: a stored close cause is
                            // rethrown first, then a state at or below ShuttingDown, then an
                            // already set runnerJob; only after all three is runnerJob claimed for this job.
                            val closeCause = recomposer.closeCause
                            if (closeCause != null) {
                                throw closeCause
                            }
                            if ((recomposer._state.value as Recomposer.State).compareTo(Recomposer.State.ShuttingDown) <= 0) {
                                throw IllegalStateException("Recomposer shut down")
                            }
                            if (recomposer.runnerJob != null) {
                                throw IllegalStateException("Recomposer already running")
                            }
                            recomposer.runnerJob = job
                            if (recomposer.deriveStateLocked() != null) {
                                error("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        val owner = third as Recomposer
                        val applyObserver = o(16, owner)
                        advanceGlobalSnapshot(emptyLambda)
                        synchronized(lock) {
                            // applyObserver is added to applyObservers under lock; observerHandle wraps
                            // the same observer and has a() called on every exit below.
                            applyObservers = applyObservers + applyObserver
                        }
                        observerHandle = f2(applyObserver)
                        val registration = (third as Recomposer).recomposerInfo
                        var flow: ic2
                        var current: on1
                        var updated: on1
                        // add this registration to the shared ordered set with a compare-and-set loop
                        do {
                            flow = Recomposer._runningRecomposers
                            current = flow.value as on1
                            val endOfChain = EndOfChain
                            val links = current.hashMap
                            if (links.containsKey(registration)) {
                                updated = current
                            } else if (current.isEmpty()) {
                                val map = links.put(registration, Links(endOfChain, endOfChain))
                                updated = on1(registration, registration, map)
                            } else {
                                val last = current.lastElement as Recomposer.RecomposerInfoImpl
                                val lastLinks = links.get(last)
                                val previous = (lastLinks as Links).previous
                                // Appending after the last entry rewrites two links: the old last
                                // keeps its previous link and gets the new registration as next,
                                // and the new one gets the old last as previous and EndOfChain as next.
                                // Example: the set {R1} is stored as R1→(EndOfChain, EndOfChain); adding R2
                                // gives R1→(EndOfChain, R2) and R2→(R1, EndOfChain), with head R1 and last R2.
                                val map = links.put(last, Links(previous, registration)).put(registration, Links(last, endOfChain))
                                updated = on1(current.firstElement, registration, map)
                            }
                        } while (current !== updated && !flow.compareAndSet(current, updated))
                        run l9@{
                            var outcome: Any? = null
                            try {
                                val recomposerForList = third as Recomposer
                                // knownCompositionsLocked() is read under stateLock, but the loop over its result
                                // runs outside the lock.
                                val compositions = synchronized(recomposerForList.stateLock) {
                                    recomposerForList.knownCompositionsLocked()
                                }
                                val size = compositions.size
                                for (index in 0 until size) {
                                    for (slot in (compositions.get(index) as CompositionImpl).slotStorage.getSlots()) {
                                        val scope: RecomposeScopeImpl? = if (slot is RecomposeScopeImpl) slot else null
                                        if (scope != null) {
                                            val composition = scope.owner
                                            composition?.invalidate(scope, null)
                                        }
                                    }
                                }
                                val effects = fourth as tu1
                                val context = fifth as MonotonicFrameClock
                                val body = f(effects, context, null, 13)
                                first = job
                                second = observerHandle
                                resumeLabel = 1
                                outcome = xe.L(body, this)
                            } catch (e: Throwable) {
                                failure = e
                                return@l9
                            }
                            if (outcome === suspended) {
                                return suspended
                            }
                            return@l8
                        }
                    } else {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        observerHandle = second as f2
                        job = first as Job
                        try {
                            up1.H(result)
                            return@l8
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Failure cleanup mirrors the success path below: observerHandle.a(), clearing
                    // runnerJob, then Recomposer.removeRunning on the registration, before the failure is rethrown.
                    observerHandle.a()
                    val recomposer = third as Recomposer
                    synchronized(recomposer.stateLock) {
                        // runnerJob is cleared only if it still holds this job, so a job stored by another
                        // run is left in place.
                        if (recomposer.runnerJob === job) {
                            recomposer.runnerJob = null
                        }
                        if (recomposer.deriveStateLocked() != null) {
                            error("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    Recomposer.removeRunning((third as Recomposer).recomposerInfo)
                    throw failure
                }
                observerHandle.a()
                val recomposer = third as Recomposer
                synchronized(recomposer.stateLock) {
                    if (recomposer.runnerJob === job) {
                        recomposer.runnerJob = null
                    }
                    if (recomposer.deriveStateLocked() != null) {
                        error("called outside of runRecomposeAndApplyChanges")
                    }
                }
                Recomposer.removeRunning((third as Recomposer).recomposerInfo)
                return uo2.a
            }
            10 -> {
                val readBlock = fifth as Function0<Any?>
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                lateinit var channel: Channel<Any?>
                lateinit var failure: Throwable
                lateinit var observer: SnapshotFlowManager
                run l10@{
                    run l11@{
                        lateinit var collector: rh0
                        var lastValue: Any? = null
                        run l12@{
                            if (label != 0) {
                                if (label != 1) {
                                    // Label 2 resumes after a channel signal and goes straight to
                                    // the re-read loop.
                                    if (label == 2) {
                                        lastValue = first
                                        channel = third as Channel<Any?>
                                        observer = second as SnapshotFlowManager
                                        collector = fourth as rh0
                                        try {
                                            up1.H(result)
                                            return@l12
                                        } catch (e: Throwable) {
                                            failure = e
                                            return@l11
                                        }
                                    }
                                    if (label != 3) {
                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                                // Labels 1 and 3 resume here. At label 3, first already holds the
                                // value just emitted, so it becomes lastValue before the body
                                // waits on the channel again.
                                lastValue = first
                                channel = third as Channel<Any?>
                                observer = second as SnapshotFlowManager
                                collector = fourth as rh0
                                try {
                                    up1.H(result)
                                } catch (e: Throwable) {
                                    failure = e
                                    return@l11
                                }
                            } else {
                                up1.H(result)
                                collector = fourth as rh0
                                // observer.managerImpl is set here and cleared again only in the failure
                                // cleanup below.
                                observer = SnapshotFlowManager()
                                observer.managerImpl = SingleSubscriptionSnapshotFlowManager()
                                channel = Channel(1)
                                var emitted: Any? = null
                                try {
                                    // The first read is emitted unconditionally; later reads are
                                    // emitted only when they differ from lastValue.
                                    lastValue = observer.runAndWatch(channel, readBlock)
                                    fourth = collector
                                    second = observer
                                    third = channel
                                    first = lastValue
                                    resumeLabel = 1
                                    emitted = collector.k(lastValue, this)
                                } catch (e: Throwable) {
                                    failure = e
                                    return@l10
                                }
                                if (emitted === suspended) {
                                    return suspended
                                }
                            }
                            try {
                                fourth = collector
                                second = observer
                                third = channel
                                first = lastValue
                                resumeLabel = 2
                                if (channel.w(this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                failure = e
                                return@l11
                            }
                        }
                        try {
                            // re-read on every change signal and emit only values that differ
                            do {
                                val next = observer.runAndWatch(channel, readBlock)
                                if (!yt0.x(next, lastValue)) {
                                    fourth = collector
                                    second = observer
                                    third = channel
                                    first = next
                                    resumeLabel = 3
                                    if (collector.k(next, this) === suspended) {
                                        break
                                    }
                                    lastValue = next
                                }
                                fourth = collector
                                second = observer
                                third = channel
                                first = lastValue
                                resumeLabel = 2
                            } while (channel.w(this) !== suspended)
                            // The loop leaves only by suspending or by throwing, so the cleanup
                            // below runs only for a failure.
                            return suspended
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                }
                // Cleanup order: reportSnapshotFlowCancellation(channel) on the manager first, then
                // dispose() and clearing observer.managerImpl, then the failure is rethrown. Finding
                // observer.managerImpl already null reaches throwIllegalStateException.
                val manager = observer.managerImpl as SnapshotFlowManagerImpl?
                manager?.reportSnapshotFlowCancellation(channel)
                val current = observer.managerImpl as SnapshotFlowManagerImpl?
                if (current == null) {
                    androidx.compose.runtime.throwIllegalStateException("Called dispose on a manager that has been disposed of")
                }
                current!!.dispose()
                observer.managerImpl = null
                throw failure
            }
            12 -> {
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    up1.H(result)
                } else {
                    up1.H(result)
                    val scope = first as CoroutineScope
                    val pointerScope = second as PointerInputScope
                    val state = third as ih2
                    val tracker = fourth as md1
                    val handler = fifth as PressGestureScopeImpl
                    val block = l80(scope, state, tracker, handler, null)
                    resumeLabel = 1
                    if (yf.F(pointerScope, block, this) === suspended) {
                        return suspended
                    }
                }
                return uo2.a
            }
            13 -> {
                val pointerScope = second as PointerInputScope
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    up1.H(result)
                } else {
                    up1.H(result)
                    val scope = first as CoroutineScope
                    val handler = PressGestureScopeImpl(pointerScope)
                    val onStart = third as Function1<Any?, Any?>
                    val onEvent = fourth as Function3<Any?, Any?, Any?, Any?>
                    val onEnd = fifth as Function1<Any?, Any?>
                    val block = l80(scope, handler, onStart, onEvent, onEnd, null, 2)
                    resumeLabel = 1
                    if (yf.F(pointerScope, block, this) === suspended) {
                        return suspended
                    }
                }
                return uo2.a
            }
            16 -> {
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    up1.H(result)
                } else {
                    up1.H(result)
                    val source = second as State<Any?>
                    val dragState = third as MutableState<Any?>
                    val flow = ho1.M(StateReader(source, dragState, 2))
                    val host = fourth as CanvasHost
                    val payload = first
                    val controller = fifth as PanelDragController
                    val collector = PanelCollector(host, payload, controller, 3)
                    resumeLabel = 1
                    if (flow.b(collector, this) === suspended) {
                        return suspended
                    }
                }
                return uo2.a
            }
            15 -> return runDragLoop(result)
            else -> throw IllegalStateException("CoroutineTask2 case $caseIndex is in the built class")
        }
}
