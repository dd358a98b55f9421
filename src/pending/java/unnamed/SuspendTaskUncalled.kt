// The first commit's SuspendTask blocks other than 15 (the layer thumbnail loop, built: BubbleImages.rememberLayerImages runs it over a ThumbnailState) and 19 (the text classification that TextClassificationHelper runs), kept here out of the build (moved unchanged from SuspendTask.kt): nothing builds them with the values they read. Compose/kotlinx internals (the legacy text input session, drag loops, fling, scroll capture, shareIn, frame and render loops; 21 is foundation's SelectionManager.suggestSelectionForLongPressOrDoubleClick launch, whose text classification helper 1.12's manager holds as its platformSelectionBehaviors, an interface the first commit's copy does not implement) and app blocks whose members no file defines (SyncSession, ...); 9, 14, 16, 17, 18 and 24 are kinds that built classes hold too, under the names noted at each; 25 is the trackpad scroll logic's receiving loop over the first commit's copy of that logic, CanvasRegionSync. The Java builders of kinds 2, 3, 15, 20 and 25 (MultiStepCallback, ComposeBlock, ToolbarRequester, BubbleUiKt, DrawingSelectorContent) pass other values than these blocks read: they mean other bodies (2 and 25 are written from their builders in SuspendTaskParts.kt; BubbleUiKt no longer builds 20; the builders of 3 and 15 are reached by nothing).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import art.capycanvas.CanvasHost
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.Pair
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import unnamed.TextSearchTask as SuggestionRequest
// Kind 0 is the legacy text input adapter's session block (coroutineScope over the first commit's copy of its body,
// CoroutineTask2 0: session scope, initializeRequest, adapter, owner); kind 26 runs Recomposer.runRecomposeAndApplyChanges
// with recompositionRunner inlined (its withContext block over broadcastFrameClock is CoroutineTask2 9: recomposer,
// runRecomposeAndApplyChanges' block, parent frame clock). SuspendRunner is that CoroutineTask2.
import androidx.compose.ui.platform.PlatformTextInputSessionScope as InputScope
import kotlinx.coroutines.coroutineScope as awaitForever
// Kind 0's third value is the text input service adapter whose current request the block sets (the Android
// subclass; named by its common supertype).
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter as GestureConfig
import unnamed.CoroutineTask2 as SuspendRunner
import androidx.compose.runtime.Recomposer as RenderLoop
// Kind 26 is the window recomposer's lifecycle launch: the recomposer runs until the lifecycle owner's observer is
// removed in the finally (source.lifecycle.removeObserver(self)), as the Android window recomposer does.
import androidx.lifecycle.LifecycleOwner as ViewHost
import androidx.lifecycle.LifecycleEventObserver as FrameListener
import androidx.compose.foundation.lazy.LazyListState as ListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.channels.BufferOverflow
import androidx.collection.MutableLongObjectMap
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.NO_VALUE as UNSET_VALUE
import unnamed.canvasActionBlock as IoTask
import unnamed.AnimationStep2 as AnimatedValue
import unnamed.PaletteState as PaletteController
import androidx.compose.foundation.text.selection.Selection as SelectionSpan
import androidx.compose.foundation.text.selection.Selection.AnchorInfo as SelectionAnchor
import androidx.compose.ui.text.TextLayoutResult
// Block 21 is foundation's SelectionManager.suggestSelectionForLongPressOrDoubleClick launch (the jar's
// SelectionManager$suggestSelectionForLongPressOrDoubleClick$2 takes the same four values): its registry is the
// manager's SelectionRegistrarImpl, the selectable a Selectable.
import androidx.compose.foundation.text.selection.SelectionManager as SelectionController
import androidx.compose.foundation.text.selection.Selectable as SelectableText
// Block 25 is the receiving loop of the trackpad scroll logic (foundation's TrackpadScrollingLogic.startReceivingEvents):
// its pump is the first commit's copy of that logic, CanvasRegionSync (scrolling logic scope, event channel, the
// receiving job owner, syncViewport = dispatchTrackpadScroll), its events TimeSpan.
import unnamed.CanvasRegionSync as EventPump
import unnamed.TimeSpan as InputEvent
// Blocks 5 and 6 are foundation's DraggableNode.drag step and its onDragStopped launch (the jar's DraggableNode$drag$2
// and $onDragStopped$1 take the node and the orientation, with the drag step or the stop's velocity): the node is
// foundation's DraggableNode (onDragStopped, reverseDirection; named in full: the library keeps it internal, so the
// written DragNode and the waiting unnamed.DraggableNode would win over an import), the velocity Compose's packed Velocity.
import androidx.compose.ui.unit.Velocity
import unnamed.ActionHandler2 as StatsCallback
import unnamed.CanvasStateLambda as FrameStep
import unnamed.OrderUpdateHandler as PaletteCallback
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

// Kind 5's source is DraggableNode.drag's forEachDelta (the jar's DraggableNode$drag$2 holds it with the node and the
// orientation); the drag step it is handed (CapturedAction) is the library's lambda.
private typealias DragSource = suspend ((androidx.compose.foundation.gestures.DragEvent.DragDelta) -> Unit) -> Unit

// runExclusive's session is compose-ui's SessionMutex.Session (withSessionCancellingPrevious).
private typealias ActiveSession = androidx.compose.ui.SessionMutex.Session<Any?>

// The wrapper lines only hold the blocks: SuspendTask's index and captured values as the built class holds them.
class SuspendTaskUncalled(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) {
    /**
     * awaitForever never returns normally; this block ends only by cancellation or an exception.
     */
    private suspend fun awaitInput(scope: InputScope): Nothing =
        awaitForever(
            SuspendRunner(scope, second as Function1<*, *>, third as GestureConfig, fourth as GestureCallback, null, 0) as suspend CoroutineScope.() -> Nothing
        )

    private suspend fun animateToTarget(): Any? {
        val target = first
        val animation = second as AnimatedValue
        // An unchanged target starts no animation and does not notify the listener.
        if (target == animation.targetValue) {
            return Unit
        }
        val spec = (third as State<*>).value as AnimationSpec<Any?>
        animation.animateTo(target, spec)
        // Read after the animation finishes, so the listener gets the final value; a null listener
        // is skipped.
        val listener = (fourth as State<*>).value as ((Any?) -> Unit)?
        listener?.invoke(animation.value)
        return Unit
    }

    private suspend fun handleColorPick(): Any? {
        val result = first as JSONObject?
        val pickerVisible = second as MutableState<Boolean>
        val picking = third as MutableState<Boolean>
        if (!pickerVisible.value) {
            return Unit
        }
        // While picking, a result flagged as coming from the editor leaves both flags set; any
        // other result closes the picker, and a message is sent only if a colour was picked.
        if (picking.value) {
            if (result != null && !result.optBoolean("editor")) {
                pickerVisible.value = false
                picking.value = false
                val picked = result.optJSONObject("picked")
                if (picked != null) {
                    (fourth as ColorUiSession).tryApply(null, jsonObjectOf("op" to "color", "color" to picked))
                    return Unit
                }
            }
            return Unit
        }
        // Without a pick in progress the picker hides after 1500 ms unless picking started during
        // the wait.
        delay(1500L)
        if (!picking.value) {
            pickerVisible.value = false
        }
        return Unit
    }

    private suspend fun refreshName(): Any? {
        val request = third as JSONObject
        // The client is the host: sessionId() is its language tag (the name copy is in that language), and the
        // engine task runs through runOnHost.
        val client = second as CanvasHost
        // The session id is read before the request and compared afterwards, so a name fetched for
        // an older session is dropped.
        val sessionId = client.sessionId()
        val name: String
        if (request.has("id")) {
            // A stored profile's entry: the captions of stored profiles that RecipeLoadJob reads for its list
            // (CanvasDialogsLoader.fetchRecipe: the same host and list of profile requests, entries with a name).
            val entries = CanvasDialogsLoader.fetchRecipe(client, listOf(request)) as List<*>
            // Throws NoSuchElementException if fetchRecipe returns an empty list.
            name = (entries.first() as JSONObject).getString("name")
        } else {
            // The engine task is ProfileJsonAction 8 (export_profile_name_copy of the request's name).
            val raw = client.runOnHost(ProfileJsonAction(8, request)) as String
            name = JSONTokener(raw).nextValue() as String
        }
        // A cancelled coroutine stops here, so a name fetched after cancellation is never
        // published.
        coroutineContext.ensureActive()
        // Only publish the name if the session did not change meanwhile
        if (sessionId == client.sessionId()) {
            (fourth as MutableState<Any?>).value = name
        }
        return Unit
    }

    private suspend fun captureScrollArea(): Any? {
        val handler = first as ScrollCaptureHandler
        val session = second as ScrollCaptureSession
        val area = third as Rect
        val bounds = IntBounds(area.left, area.top, area.right, area.bottom)
        val captured = handler.capture(session, bounds) as IntBounds
        (fourth as Consumer<Rect>).accept(toRect(captured))
        return Unit
    }

    private suspend fun dragAlong(scope: GestureScope): Any? {
        val source = second as DragSource
        val node = third as androidx.compose.foundation.gestures.DraggableNode
        val axis = fourth as Orientation
        source(CapturedAction(scope, node, axis, 8))
        return Unit
    }

    private suspend fun settleFling(scope: CoroutineScope): Any? {
        val node = second as androidx.compose.foundation.gestures.DraggableNode
        val onStopped = node.onDragStopped
        val velocity = (third as PackedVelocity).packed
        // Reversed direction negates both components before the axis component is chosen.
        val adjusted = (Velocity(velocity) * (if (node.reverseDirection) -1.0f else 1.0f)).packedValue
        val axis = fourth as Orientation
        val speed = if (axis == Orientation.Vertical) Velocity(adjusted).y else Velocity(adjusted).x
        onStopped(scope, speed)
        return Unit
    }

    private suspend fun updateCompactMode(): Any? {
        val compact = fourth as MutableState<Any?>
        val host = second as PanelHost
        val message = jsonObjectOf("op" to "view", "width" to (third as SizeInfo).width())
        val reply = host.request(message) as String
        compact.value = JSONObject(reply).getBoolean("compact")
        return Unit
    }

    private suspend fun collectListChanges(): Any? {
        val changes = snapshotFlow(ReadLambda(19, second as ListState, third as MutableState<*>))
        changes.collect(ValueCollector(1, fourth as ItemCallback, first))
        return Unit
    }

    // Kind 9 is CanvasJobCoroutine 20's renderer_stats loop: its reply is ActionHandler2 26 (StatsCallback).
    private suspend fun pollRendererStats(scope: CoroutineScope): Any? {
        val latest = Ref.ObjectRef<Any?>()
        while (scope.isActive) {
            val client = third as CanvasHost
            val message = jsonObjectOf("type" to "renderer_stats")
            val stats = fourth as MutableState<*>
            client.requestWithReply(message, StatsCallback(latest, stats, 26.toByte()))
            // The scope is checked every 200 ms, and the delay also ends the loop on cancellation.
            delay(200L)
        }
        return Unit
    }

    private suspend fun applyShareCommand(command: SharingCommand): Any? {
        val target = third as MutableStateFlow<Any?>
        when (command.ordinal) {
            0 -> {
                (second as Flow<Any?>).collect(target)
                return Unit
            }
            1 -> return Unit
            2 -> {
                val initial = fourth
                if (initial === UNSET_VALUE) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                target.value = initial
                return Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Kind 11's predicates are BitmapFrameTask's 2 (a count above 0) and 7 (not START), as CanvasTaskCoroutine2Uncalled's
    // copy of this launch numbers them (PredicateTask); the command filter is dropWhile's flow.
    private suspend fun startSharing(): Any? {
        val upstream = second as Flow<Any?>
        val target = third as MutableStateFlow<Any?>
        val policy = first as SharingStarted
        // immediate collects at once, onDemand waits for the first subscriber, and any other
        // policy turns subscription counts into commands handled by index 10.
        if (policy === SharingStarted.Eagerly) {
            upstream.collect(target)
            return Unit
        }
        if (policy !== SharingStarted.Lazily) {
            val counts = target.subscriptionCount
            val source = CommandSource(policy, null)
            val commands = ChannelFlowTransformLatest<Int, SharingCommand>(source, counts, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
            // Repeated commands are filtered out so the same command is not applied twice in a
            // row.
            val distinct = FlowOps.distinct(FlowOps.distinct(commands.dropWhile(BitmapFrameTask(2, null, 7) as suspend (SharingCommand) -> Boolean)))
            distinct.collectLatest(SuspendTask(upstream, target, fourth as Float?, 10) as suspend (Any?) -> Unit)
            return Unit
        }
        // Wait for the first subscriber before collecting
        target.subscriptionCount.first(BitmapFrameTask(2, null, 2) as suspend (Int) -> Boolean)
        upstream.collect(target)
        return Unit
    }

    private suspend fun loadResult(sink: ResultSink): Any? {
        val key = third as String?
        if (key == null) {
            sink.value = null
            return Unit
        }
        sink.value = withContext(Dispatchers.Default, compiledBlock(CoroutineTask(key, fourth as CanvasHost, null, 5)))
        return Unit
    }

    private suspend fun reportError(): Any? {
        val reporter = second as ErrorReporter
        val details = third as ReportDetails
        val error = fourth as Exception
        // runCatching returns the failure as a Result instead of throwing, including
        // CancellationException.
        return runCatching {
            reporter.client.runOnEngine(CapturedAction(details, reporter, error, 13))
            Unit
        }
    }

    // Kind 14 is CanvasJobCoroutine 28's frame loop (the first commit's InfiniteTransition run, GestureStateHolder):
    // its frame step is CanvasStateLambda 6, the clock policy FramePolicy.Key, the scale read DispatchCallable 19
    // and the "scale above 0" predicate BitmapFrameTask 3.
    private suspend fun runFrameLoop(scope: CoroutineScope): Any? {
        val scale = Ref.FloatRef()
        scale.value = 1.0f
        while (true) {
            val step = FrameStep(third as MutableState<*>, fourth as GestureStateHolder, scale, scope, 6)
            // A restricted clock is reported and ends the loop with null instead of awaiting
            // frames.
            if (coroutineContext[FramePolicy.Key] != null) {
                ExceptionThrower.unreachable()
                return null
            }
            CoreUtils.frameClock(coroutineContext).awaitFrame(step)
            // A scale of 0 suspends until the observed state matches, so no frames are requested
            // while idle.
            if (scale.value == 0.0f) {
                snapshotFlow(DispatchCallable(scope, 19)).first(BitmapFrameTask(2, null, 3) as suspend (Any?) -> Boolean)
            }
        }
    }

    // Kind 16 is CanvasTaskCoroutine2 16 (the same four values): its snapshot is Flow2, its collector Flow3 on the host.
    private suspend fun collectStateChanges(): Any? {
        val changes = snapshotFlow(Flow2(second as ReadableState, third as MutableValueState, 0))
        changes.collect(Flow3(0, fourth as CanvasHost, first))
        return Unit
    }

    // Kind 17 is CanvasTaskCoroutine2 18's palette export: the pending request is PaletteState's hoverSlot, where the
    // palette menu's export_palette leaves it (as the built case reads it).
    private suspend fun exportPalette(): Any? {
        val controller = first as PaletteController
        // The request is cleared first so it is handled once; any missing level of state ends
        // silently.
        val request = controller.hoverSlot.value as JSONObject? ?: return Unit
        controller.hoverSlot.value = null
        val snapshot = controller.host.getModel()
        val state = snapshot?.optJSONObject("state") ?: return Unit
        val library = state.optJSONObject("color_library") ?: return Unit
        val palettes = arrayToObjects(readArray("palettes", library))
        val palette = palettes.firstOrNull {
            (it as JSONObject).getLong("id") == request.getLong("id")
        } as JSONObject? ?: return Unit
        try {
            val result = withContext(Dispatchers.Default, compiledBlock(CoroutineTask(palette, request, null, 9))) as Array<*>
            val info = JSONObject(result[0] as String)
            (fourth as MutableState<Any?>).value = Pair(info, result[1] as ByteArray)
            val fileName = info.getString("file_name")
            (second as Renderer).launch(fileName)
        } catch (e: Exception) {
            // Falls back to a localized text when the exception has no message.
            val message = e.message ?: HostCopy.lookup(third as CanvasHost, "native_copy", "palettes", "export_failed")
            controller.showMessage(Pair(message, true))
        }
        return Unit
    }

    // Kind 18 is CanvasTaskCoroutine2 19's palette import: the read palette goes to PaletteState.importPalette with
    // OrderUpdateHandler 4 (PaletteCallback), as the built case hands it on.
    private suspend fun importPalette(): Any? {
        val client = second as CanvasHost
        val controller = first as PaletteController
        try {
            val palette = withContext(
                Dispatchers.IO,
                IoTask(third as ContentResolver, fourth as Uri, client, null, 17),
            ) as JSONObject
            controller.importPalette(palette, PaletteCallback(controller, 4))
        } catch (e: Exception) {
            val message = e.message ?: HostCopy.lookup(client, "native_copy", "palettes", "import_failed")
            controller.showMessage(Pair(message, true))
        }
        return Unit
    }

    private suspend fun finishSession(): Any? {
        val handle = fourth as ResourceHandle
        val session = third as SyncSession
        try {
            try {
                // The jobs are waited for with kotlinx's joinAll (a Deferred is a Job too).
                (second as List<Job>).joinAll()
                if (session.active && session.connection != null) {
                    try {
                        // A timeout throws TimeoutCancellationException, which is an Exception, so
                        // it is passed to session.fail rather than thrown out of this function.
                        withTimeout(30000L, SessionTask(session, null, 2))
                    } catch (e: Exception) {
                        session.fail(e, false)
                    }
                }
            } finally {
                // Cleanup runs under NonCancellable so it still suspends and finishes when this
                // coroutine has already been cancelled.
                withContext(NonCancellable, SessionCleanup(session, null, 3))
            }
        } finally {
            // The handle is released before the session scope is cancelled, and the scope is
            // cancelled even if release throws.
            try {
                handle.release()
            } finally {
                session.scope.cancel(null)
            }
        }
        return Unit
    }

    private suspend fun applySuggestedSelection(): Any? {
        val rangeBox = third as Ref.ObjectRef<Any?>
        val textBox = second as Ref.ObjectRef<Any?>
        val selectableId = fourth as Ref.LongRef
        val controller = first as SelectionController
        val registry = controller.selectionRegistrar
        // The helper is the first commit's TextClassificationHelper (kind 19 runs its classification with the same
        // SuspendTask(helper, TextSearchTask(range, null, helper, text), 19)); its coroutine context is its scope. It is
        // the copy of the platform's selection behaviours (coroutine context, context, text type, locales), which 1.12's
        // manager holds as platformSelectionBehaviors (the jar's $suggestSelectionForLongPressOrDoubleClick$2 reads it).
        val helper = controller.platformSelectionBehaviors as TextClassificationHelper?
        val suggested: TextSpan? = if (helper == null) {
            null
        } else {
            val text = textBox.value as CharSequence
            val range = (rangeBox.value as TextSpan).packed
            // Empty text or a collapsed range yields no suggestion.
            if (text.length == 0 || TextSpan.isCollapsed(range)) {
                null
            } else {
                val request = SuggestionRequest(range, null, helper, text)
                withContext(helper.scope, SuspendTask(helper, request, 19)) as TextSpan?
            }
        }
        if (suggested != null) {
            val packed = suggested.packed
            // A suggestion equal to the current range changes nothing.
            if (!TextSpan.areEqual(packed, rangeBox.value)) {
                val selectable = registry.selectableMap.get(selectableId.value) as SelectableText?
                if (selectable != null && selectable.getText() === textBox.value) {
                    val layout = selectable.textLayoutResult() as TextLayoutResult?
                    if (layout != null) {
                        // Start offset in the high 32 bits, end offset in the low 32 bits
                        val start = (packed shr 32).toInt()
                        // Example: packed 0x0000000500000009 gives start 5 and end 9.
                        val end = (packed and 0xffffffffL).toInt()
                        val id = selectableId.value
                        val selection = SelectionSpan(
                            SelectionAnchor(layout.getBidiRunDirection(start), start, id),
                            SelectionAnchor(layout.getBidiRunDirection(end), end, id),
                            false,
                        )
                        // All existing selections are replaced by this single one.
                        val selections = MutableLongObjectMap<SelectionSpan>()
                        selections.put(id, selection)
                        registry.subselections = selections
                        controller.onSelectionChange.invoke(selection)
                        controller.previousSelectionLayout = null
                    }
                }
            }
        }
        return Unit
    }

    private suspend fun runExclusive(scope: CoroutineScope): Any? {
        val current = third as AtomicReference<ActiveSession?>
        // The new session's value is produced before the previous session is cancelled, so that
        // call can overlap the old session's work.
        val session = ActiveSession(scope.coroutineContext.job, (second as (CoroutineScope) -> Any?)(scope))
        // A new session cancels the one that is still running
        val previous = current.getAndSet(session)
        // The previous session's job is cancelled and joined before this one's body runs, so the
        // two bodies never run at the same time.
        if (previous != null) {
            val job = previous.job
            job.cancel(null)
            job.join()
        }
        try {
            return (fourth as suspend (Any?) -> Any?)(session.value)
        } finally {
            // Clears the slot only while it still holds this session; if a newer session has
            // replaced it, the loop exits and leaves the newer one in place.
            while (!current.compareAndSet(session, null) && current.get() === session) {
            }
        }
    }

    private suspend fun importKeymap(): Any? {
        try {
            // Any failure tells the engine to cancel the keymap import.
            withContext(Dispatchers.IO, IoTask(second as Context, third as Uri, fourth as String, null, 20))
        } catch (err: Exception) {
            (first as ApiClient).sendMessage(jsonObjectOf("type" to "cancel_keymap_import"))
        }
        return Unit
    }

    // Kind 24 is the stroke recording save that CanvasTaskCoroutine2 28 holds too (host, recording state holder,
    // resolver, uri): the data task is TransformDispatcher 5, the header the state's status, the write
    // CanvasTaskCoroutine2 27 (resolver, uri, data, header), "saved" its refreshStatus, the flag its setEnabled.
    private suspend fun saveStrokeRecording(): Any? {
        val apiClient = first as CanvasHost
        val strokeRecordingHelper = second as CanvasStateHolder
        try {
            val data = apiClient.runOnHost(TransformDispatcher(5.toByte())) as ByteArray
            val header = strokeRecordingHelper.status()!!.getString("header")
            withContext(Dispatchers.IO, CanvasTaskCoroutine2(third as ContentResolver, fourth as Uri, data, header, null, 27) as suspend CoroutineScope.() -> Any?)
            strokeRecordingHelper.refreshStatus("saved")
        } catch (err: Exception) {
            apiClient.showError(err.message ?: "Could not save stroke recording")
        } finally {
            // The saving flag is reset whether the save succeeded or failed.
            strokeRecordingHelper.setEnabled(false)
        }
        return Unit
    }

    private suspend fun pumpEvents(scope: CoroutineScope): Any? {
        val pump = fourth as EventPump
        try {
            while (scope.coroutineContext.isActive) {
                // The target is read before waiting, so the event goes to the target current when
                // the wait began.
                val target = pump.scope
                val event = pump.channel.receive() as InputEvent
                pump.syncViewport(target, event)
            }
        } finally {
            // The receiving job (owner) is cleared even when the loop ends by cancellation or failure.
            pump.owner = null
        }
        return Unit
    }

    private suspend fun runRenderLoop(): Any? {
        val listener = fourth as FrameListener
        val host = third as ViewHost
        val loop = second as RenderLoop
        val stats = (first as Ref.ObjectRef<Any?>).value as FrameStats?
        if (stats != null) {
            // The snapshot is taken before the loop starts running.
            stats.snapshot = copyState(loop.state)
        }
        try {
            val task = LoopTask(loop, null)
            val clock = CoreUtils.frameClock(coroutineContext)
            withContext(loop.broadcastFrameClock, SuspendRunner(loop, task, clock, null, 9) as suspend CoroutineScope.() -> Unit)
        } finally {
            // The listener is unregistered even if the loop is cancelled or throws.
            host.lifecycle.removeObserver(listener)
        }
        return Unit
    }
    suspend fun invoke(param: Any?): Any? =
        when (index) {
            0 -> awaitInput(param as InputScope)
            1 -> animateToTarget()
            2 -> handleColorPick()
            3 -> refreshName()
            4 -> captureScrollArea()
            5 -> dragAlong(param as GestureScope)
            6 -> settleFling(param as CoroutineScope)
            7 -> updateCompactMode()
            8 -> collectListChanges()
            9 -> pollRendererStats(param as CoroutineScope)
            10 -> applyShareCommand(param as SharingCommand)
            11 -> startSharing()
            12 -> loadResult(param as ResultSink)
            13 -> reportError()
            14 -> runFrameLoop(param as CoroutineScope)
            16 -> collectStateChanges()
            17 -> exportPalette()
            18 -> importPalette()
            20 -> finishSession()
            21 -> applySuggestedSelection()
            22 -> runExclusive(param as CoroutineScope)
            23 -> importKeymap()
            24 -> saveStrokeRecording()
            25 -> pumpEvents(param as CoroutineScope)
            else -> runRenderLoop()
        }
}
