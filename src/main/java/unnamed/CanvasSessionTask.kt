package unnamed

import android.os.ParcelFileDescriptor
import android.view.Choreographer
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.snapshots.Snapshot
import art.capycanvas.CanvasHost
import art.capycanvas.DrawingStoreLoad
import art.capycanvas.Native
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CaptureSession as ColorPreviewController
import unnamed.NativeCallAction as ControllerCall
import unnamed.CanvasHdrMonitor as HdrStatusMonitor
import unnamed.NativeDispatchFunction as HostQuery
import unnamed.ActionTask3 as HostJsonRequest
import unnamed.ResultDispatchCallback as ResultCallback
import unnamed.FilterPreviews as FilterPreviewResult
import unnamed.DocumentActionHandler as HandleQuery
import unnamed.NoTabsAction as HostCommand
import unnamed.resumeStep as ResumeTask
import unnamed.closeStep as CloseTask

/**
 * Suspend blocks shared by the canvas controllers. [kind] selects the block and [target] is the
 * object it works on; the invocation argument is the block's receiver (a scope or a value).
 */
class CanvasSessionTask(
    private val target: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    /** The form the launching callers build: the target, the block's continuation (unused), then the kind. */
    constructor(target: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(target, kind)

    /**
     * Dispatches on kind, casting target to the type that branch expects. The invocation argument
     * is read only by kinds 11, 24 and 27 (a scope) and 22 (a target value). Any other kind, 25
     * included, falls to the last branch and casts target to RefreshingPanel, so a mismatched
     * target throws ClassCastException. Most branches return Unit. Kind 1 returns a list, kind 2 a
     * JSONObject, kinds 8 and 9 the native result, kind 7 the delete result and kind 19 a Result.
     */
    override suspend fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            // Commits the colour change: gets a native handle, runs IO work on it, does an
            // exclusive step on the drawing session, copies colours, marks the controller
            // committed and asks for a render. The finally block runs on every path, including the
            // early return when disposed.
            0 -> {
                val controller = target as ColorPreviewController
                // The ref is shared with the IO job and the cleanup task at the finally. If
                // fetching the handle throws, cleanup still runs with the default 0.
                val handle = Ref.LongRef()
                var sessionStarted = false
                try {
                    handle.element = (controller.host.callNative(ControllerCall(controller, 3)) as Number).toLong()
                    withContext(Dispatchers.IO, CanvasJobCoroutine(handle, controller, null, 2) as suspend CoroutineScope.() -> Any?)
                    // Returning here still runs the finally block, so the handle is released and
                    // completeDispose is called for the disposed controller.
                    if (controller.disposed) return Unit
                    controller.host.drawingSession.runExclusive(SuspendTask2(handle, controller, null, 4))
                    // Set only after runExclusive returns, so finish() is called only for a
                    // session step that completed.
                    sessionStarted = true
                    controller.host.callNative(ColorCopyFunction(handle, controller, 0))
                    controller.committed = true
                    CanvasHost.requestRender(controller.host)
                    controller.syncPreview()
                } catch (e: Exception) {
                    // Failures arriving after dispose are dropped and not shown.
                    if (!controller.disposed) controller.reportError(e)
                } finally {
                    // NonCancellable lets the handle cleanup finish even when this coroutine is
                    // being cancelled.
                    withContext(NonCancellable + Dispatchers.IO, HandleTask(handle, null, 29))
                    if (sessionStarted) controller.host.drawingSession.finish()
                    controller.setCommitting(false)
                    controller.setRefreshing(false)
                    if (controller.disposed) controller.completeDispose()
                }
                Unit
            }
            // Returns two decoded previews in a fixed order, retained=false first and then
            // retained=true. They come from the source or the colour preview depending on
            // sourceMode. Kind 3 stores this list in previews.
            1 -> {
                val controller = target as ColorPreviewController
                listOf(false, true).map { retained ->
                    decodePreview(
                        if (controller.sourceMode) Native.sourcePreview(controller.previewHandle, retained)
                        else Native.colorPreview(controller.previewHandle, retained)
                    )
                }
            }
            // Parses the native compare output for the current previewHandle. Kind 3 uses it as
            // the stats object in source mode.
            2 -> JSONObject(Native.sourceCompare((target as ColorPreviewController).previewHandle))
            // Drains pendingRequest until none is left, the controller is disposed or it is
            // committed. Each result is applied only if its generation still matches
            // requestGeneration.
            3 -> {
                val controller = target as ColorPreviewController
                val host = controller.host
                var commit = false
                try {
                    while (!controller.disposed && !controller.committed) {
                        val request = controller.pendingRequest ?: break
                        // The slot is cleared before the work suspends. A request posted meanwhile
                        // is picked up by the next loop turn instead of being lost.
                        controller.pendingRequest = null
                        controller.syncPreview()
                        controller.captureControl = Native.captureControl()
                        controller.compareState.value = request.compare
                        controller.reportError(null)
                        try {
                            // Each request gets a new previewHandle, which kinds 1 and 2 read.
                            controller.previewHandle =
                                (host.callNative(ControllerCall(controller, 4)) as Number).toLong()
                            // Source mode runs the IO job, native call 5 and then kind 2 to read
                            // stats. Otherwise the IO job itself returns the stats object.
                            val stats = if (controller.sourceMode) {
                                withContext(Dispatchers.IO, CanvasJobCoroutine(controller, request, null, 3) as suspend CoroutineScope.() -> Any?)
                                host.callNative(ControllerCall(controller, 5))
                                withContext(Dispatchers.IO, CanvasSessionTask(controller, 2)) as JSONObject
                            } else {
                                withContext(Dispatchers.IO, CanvasJobCoroutine(controller, request, null, 4) as suspend CoroutineScope.() -> Any?) as JSONObject
                            }
                            // A newer request or a dispose makes this result stale.
                            if (controller.disposed || request.generation != controller.requestGeneration) continue
                            // Commit requests skip preview decoding and publish an empty list.
                            val previews = if (!request.commit) {
                                withContext(Dispatchers.IO, CanvasSessionTask(controller, 1)) as List<*>
                            } else {
                                emptyList<Any?>()
                            }
                            // Checked again because decoding the previews suspended, so the
                            // generation may have moved on.
                            if (!controller.disposed && request.generation == controller.requestGeneration) {
                                // optLong yields 0 when the key is absent.
                                controller.clippedChannels.value = stats.optLong("clipped_channels")
                                controller.sourceProfileName =
                                    if (stats.isNull("source_profile_name")) null
                                    else stats.getString("source_profile_name")
                                controller.previews.value = previews
                                controller.previewsReady.value = true
                                // Only the last applied request decides whether to commit after
                                // the loop.
                                commit = request.commit
                            }
                        } catch (e: Exception) {
                            if (!controller.disposed && request.generation == controller.requestGeneration) {
                                controller.reportError(e)
                            }
                            // syncPreview runs even after a failed request, before the next one is
                            // tried.
                            controller.syncPreview()
                        }
                    }
                } catch (e: Throwable) {
                    // Any throwable, cancellation included, gets the same refresh cleanup and is
                    // then rethrown. applyChanges is not reached on this path.
                    controller.setRefreshing(false)
                    if (controller.disposed) controller.completeDispose() else controller.onRefreshEnd()
                    throw e
                }
                controller.setRefreshing(false)
                if (controller.disposed) controller.completeDispose() else controller.onRefreshEnd()
                // Applies only after a normal exit, and only when the last applied request asked
                // to commit, the controller is dirty and it is not disposed.
                if (commit && controller.isDirty() && !controller.disposed) controller.applyChanges()
                Unit
            }
            // Opens the pending document once host query 23 succeeds.
            4 -> {
                val importer = target as DocumentImportController
                val document = importer.pendingDocument ?: return Unit
                try {
                    importer.host.callNative(HostQuery(23))
                } catch (e: Exception) {
                    // On failure pendingDocument is kept, so a later run of this block can try the
                    // same document again.
                    val message = e.message ?: importer.defaultErrorMessage()
                    CanvasHost.showError(importer.host, message)
                    CanvasHost.requestRender(importer.host)
                    return Unit
                }
                // Cleared before openDocument so the same document is not opened twice.
                importer.pendingDocument = null
                importer.awaitingHost = false
                importer.openDocument(document, null, importer.openOptions)
                Unit
            }
            5 -> {
                (target as DocumentImportController).awaitReady()
                Unit
            }
            // Polls every 50 ms with no timeout. It returns only when the host is ready, not busy,
            // has not lost ownership and lists an enabled "open_document" command. Otherwise it
            // stops only by cancellation at delay or by an exception.
            6 -> {
                val importer = target as DocumentImportController
                // Poll until the host is idle and offers an enabled "open_document" command.
                while (true) {
                    val status = importer.host.status()
                    // optBoolean returns false for missing keys. A status without "ready" keeps
                    // polling, while missing "busy" or "owner_lost" count as false.
                    if (status != null && status.optBoolean("ready") && !status.optBoolean("busy") &&
                        !status.optBoolean("owner_lost")
                    ) {
                        val state = importer.host.document()?.optJSONObject("state")
                        if (state != null) {
                            val commands = jsonObjects(jsonArray("commands", state))
                            // getString and getBoolean throw JSONException for a command that
                            // lacks "id" or "enabled", and that ends the poll.
                            if (commands.any { it.getString("id") == "open_document" && it.getBoolean("enabled") }) {
                                return Unit
                            }
                        }
                    }
                    delay(50L)
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            // A null file is skipped and gives a null result. Otherwise the result is delete()'s
            // Boolean.
            7 -> {
                val file = (target as Ref.ObjectRef<*>).element as File?
                file?.delete()
            }
            // detachFd hands the raw descriptor to the native call. The ParcelFileDescriptor no
            // longer owns or closes it after this.
            8 -> Native.sessionFingerprint(
                ParcelFileDescriptor.open(
                    (target as Ref.ObjectRef<*>).element as File,
                    ParcelFileDescriptor.MODE_READ_ONLY,
                ).detachFd()
            )
            9 -> Native.projectProfilePrompt((target as Ref.LongRef).element)
            // Starts loading the drawing store once the model reports brush_ready. loading is set
            // before launch, so later calls see it and do not launch a second load.
            10 -> {
                val host = target as CanvasHost
                val document = host.getModel()
                if (document != null && document.optBoolean("brush_ready")) {
                    val store = host.drawingStore
                    if (!store.loading && !store.loaded) {
                        store.loading = true
                        store.scope.launch(block = DrawingStoreLoad(store, null))
                    }
                }
                Unit
            }
            11 -> dispatchDragEvents(target as DragNode, arg as CoroutineScope)
            // Same native work as kind 15.
            12 -> {
                Native.documentResumeWork((target as Ref.LongRef).element)
                Unit
            }
            13 -> {
                // Frees without checking for 0, unlike kind 16.
                Native.documentResumeFree((target as Ref.LongRef).element)
                Unit
            }
            14 -> openDrawing(target as DrawingSession)
            15 -> {
                Native.documentResumeWork((target as Ref.LongRef).element)
                Unit
            }
            16 -> freeResumedDocument(target as Ref.LongRef)
            17 -> resetClose(target as DrawingSession)
            18 -> preserveSession(target as DrawingSession)
            19 -> refreshView(target as DrawingSession)
            20 -> endSwitch(target as DrawingSession)
            21 -> {
                (target as PendingAction).run()
                Unit
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                animateTo(target as Animatable<Float, AnimationVector1D>, arg as Float?)
            }
            23 -> {
                (target as FilterPreviewCache).wakeups.receive()
                Unit
            }
            24 -> pollFilterPreviews(target as FilterPreviewCache, arg as CoroutineScope)
            26 -> {
                @Suppress("UNCHECKED_CAST")
                forwardSnapshotChanges(target as ReceiveChannel<Unit>)
            }
            27 -> pollHdrStatus(target as HdrStatusMonitor, arg as CoroutineScope)
            28 -> applyPendingSelection(target as SelectionApplier)
            else -> {
                (target as RefreshingPanel).refresh()
                Unit
            }
        }
    }

    /** A preview image the engine hands over (PNG bytes), decoded for the dialog. */
    private fun decodePreview(bytes: ByteArray): Any? = SharedUtils.fromBytes(bytes)

    /**
     * Reads drag events while the scope is active. When node.events is null it only yields. A
     * DragStart runs the gesture inside the node's mutex at UserInput priority. The event that
     * ended the gesture then decides between onDragStop, onDragCancel or nothing.
     */
    private suspend fun dispatchDragEvents(node: DragNode, scope: CoroutineScope): Any? {
        while (scope.isActive) {
            // A fresh ref each turn, so the gesture job never sees a previous gesture's end event.
            val event = Ref.ObjectRef<Any?>()
            val events = node.events
            val received = if (events != null) {
                events.receive()?.also { DragTrace.record(it.payload, 11) }
            } else {
                yield()
                null
            }
            // The CanvasJobCoroutine (kind 16) run inside mutate shares this ref and leaves the event that ended
            // the gesture in it, so after mutate returns the ref holds the stop or cancel event
            // rather than the start.
            event.element = received
            val start = event.element
            // Events that are not a start, including null, are skipped.
            if (start !is DragStart) continue
            node.onDragStart(start)
            try {
                val mutex = node.mutex
                mutex.mutate(
                    MutationPriority.UserInput,
                    MutateTask(mutex, CanvasJobCoroutine(event, node, null, 16) as suspend CoroutineScope.() -> Any?, null, 29),
                )
                val end = event.element
                // Only a stop whose state passes DragFlags.has(state, 1) reports onDragStop. Any
                // other stop reports nothing.
                if (end is DragStop && DragFlags.has(end.state, 1)) {
                    node.onDragStop(end)
                } else if (end is DragCancel) {
                    node.onDragCancel()
                }
            } catch (e: CancellationException) {
                node.onDragCancel()
            }
        }
        return Unit
    }

    /**
     * Runs only if the "ready" reply is approved. It then flushes, reloads and waits for idle,
     * takes a document handle and resumes it into resumeHandle. It publishes the new view and runs
     * host command 18 when no tabs remain. Both handles are passed to the close task in finally on
     * every path.
     */
    private suspend fun openDrawing(session: DrawingSession): Any? {
        val documentHandle = Ref.LongRef()
        val resumeHandle = Ref.LongRef()
        try {
            val ready = session.send(jsonObjectOf("op" to "ready"))
            if (JSONObject(ready).optBoolean("approved")) {
                val view = session.send(jsonObjectOf("op" to "view"))
                // A missing "selected" throws JSONException, which the generic catch reports.
                val selected = JSONObject(view).getLong("selected")
                session.flushPending()
                session.reload()
                session.awaitIdle()
                documentHandle.element =
                    ((session.host as CanvasHost).callNative(HostQuery(28)) as Number).toLong()
                // NonCancellable keeps the resume step from being cut off once the document handle
                // is taken.
                withContext(NonCancellable, ResumeTask(resumeHandle, documentHandle, selected, session, null, 2))
                withContext(Dispatchers.IO, CanvasSessionTask(resumeHandle, 12))
                (session.host as CanvasHost).callNative(HandleQuery(resumeHandle, 1))
                (session.host as CanvasHost).setRendererError(null)
                val state = JSONObject(session.send(jsonObjectOf("op" to "view")))
                session.viewState.value = state
                if (jsonArray("tabs", state).length() == 0) {
                    val host = session.host as CanvasHost
                    CanvasHost.runOnCanvas(HostTask(0, HostCommand(18), host), host)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown ahead of the generic catch so cancellation is not shown as an error.
            throw e
        } catch (e: Exception) {
            // The renderer error is set only when a resume handle was produced.
            if (resumeHandle.element != 0L) {
                (session.host as CanvasHost).setRendererError(e.message ?: "Drawing renderer unavailable")
            }
            session.closing = false
            CanvasHost.showError(session.host as CanvasHost, e.message ?: "Could not close drawing")
        } finally {
            // Runs even when the reply was not approved, with handles left at 0 when none were
            // taken.
            withContext(NonCancellable, CloseTask(session, resumeHandle, documentHandle, null, 24))
            session.setBusy(false)
            // requestClose is skipped when this coroutine was cancelled or the session has no
            // active handle.
            if (coroutineContext.isActive && session.activeHandle() != 0L) {
                session.requestClose()
            }
        }
        return Unit
    }

    /**
     * 0 marks a handle that was never filled in, so nothing is freed.
     */
    private fun freeResumedDocument(handle: Ref.LongRef): Any? {
        val value = handle.element
        if (value != 0L) {
            Native.documentResumeFree(value)
        }
        return Unit
    }

    /**
     * Order matters: the host is told to reset first, then the local closing and busy flags are
     * cleared, then a close is requested again.
     */
    private suspend fun resetClose(session: DrawingSession): Any? {
        session.send(jsonObjectOf("op" to "reset_close"))
        session.closing = false
        session.setBusy(false)
        session.requestClose()
        return Unit
    }

    /**
     * Flushes, reloads and waits for idle, runs host query 29, then asks the drawing store to
     * preserve. Only on success does it schedule the session command on the canvas.
     */
    private suspend fun preserveSession(session: DrawingSession): Any? {
        val host = session.host as CanvasHost
        var preserved = false
        try {
            session.flushPending()
            session.reload()
            session.awaitIdle()
            host.runOnHost(HostQuery(29))
            // Once preserved is true, a later failure no longer triggers the reset in finally.
            preserved = host.drawingStore.preserve(true)
            if (preserved) {
                CanvasHost.runOnCanvas(HostTask(0, SessionCommand(session, 0), host), host)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CanvasHost.showError(host, e.message ?: "Could not preserve drawing session")
        } finally {
            // Without a preserved copy the host-side close has to be reset.
            if (!preserved) {
                // NonCancellable lets the reset message go out even while this coroutine is
                // cancelled.
                withContext(NonCancellable) {
                    session.send(jsonObjectOf("op" to "reset_close"))
                }
                session.closing = false
                session.setBusy(false)
                if (coroutineContext.isActive) {
                    session.requestClose()
                }
            }
        }
        return Unit
    }

    /**
     * Publishes the view only when its JSON text differs from currentView(), so an identical reply
     * causes no state change.
     */
    private suspend fun refreshView(session: DrawingSession): Any? {
        try {
            val view = JSONObject(session.send(jsonObjectOf("op" to "view")))
            if (view.toString() != session.currentView().toString()) {
                session.viewState.value = view
            }
        } finally {
            // refreshing is cleared even when send throws, and the exception still propagates.
            session.refreshing = false
        }
        return Unit
    }

    /**
     * Any failure of the send is caught into the returned Result instead of being thrown.
     */
    private suspend fun endSwitch(session: DrawingSession): Any? =
        runCatching { session.send(jsonObjectOf("op" to "end_switch")) }

    /**
     * A null target snaps to 0 at once. Any other value animates with the spec from ul2.A(120, 2,
     * ul2.F).
     */
    private suspend fun animateTo(animatable: Animatable<Float, AnimationVector1D>, value: Float?): Any? {
        if (value == null) {
            animatable.snapTo(0.0f)
        } else {
            animatable.animateTo(value, ul2.A(120, 2, ul2.F))
        }
        return Unit
    }

    /**
     * Repeatedly asks the canvas for filter previews, merges the reply into cache.rows and waits
     * before the next round. The wait is one frame when wait_ms is 0, otherwise up to wait_ms or
     * until a wakeup arrives.
     */
    private suspend fun pollFilterPreviews(cache: FilterPreviewCache, scope: CoroutineScope): Any? {
        val rows = cache.rows
        try {
            do {
                val groups = if (cache.enabled) cache.filters.values.toList() else emptyList()
                val flat = ArrayList<Any?>()
                for (group in groups) {
                    flat.addAll(group)
                }
                // Removes duplicates and keeps first-seen order: groups [a, b] and [b, c] give [a,
                // b, c].
                val filters = LinkedHashSet(flat).toList()
                // Captured before the request. If the generation changes while the request or
                // decoding is in flight, the result is discarded.
                val generation = cache.generation
                // Suspends until the callback resumes with a result or with null.
                val result = suspendCancellableCoroutine<FilterPreviewResult?> { continuation ->
                    val host = cache.host
                    val request = jsonObjectOf(
                        "type" to "filter_previews",
                        "filters" to JSONArray(filters),
                        "cache" to jsonObjectOf(
                            "key" to cache.key,
                            "rows" to JSONArray(rows.keys.toList()),
                        ),
                    )
                    CanvasHost.runOnCanvas(HostJsonRequest(host, request, ResultCallback(continuation, 0), 6), host)
                }
                // Used when there is no result or it is stale.
                var waitMs = 1000L
                if (result != null) {
                    val meta = result.meta
                    if (generation == cache.generation && cache.accepts(meta)) {
                        val key = meta.getString("key")
                        // A new cache key means the old rows no longer apply, so all are dropped
                        // before merging.
                        if (cache.key != key) {
                            rows.clear()
                            cache.key = key
                        }
                        // Rows are kept only if their key, compared as a string, is in "retained".
                        // Rows [x, y] with retained [y] leave only y.
                        val retained = jsonItems(meta.getJSONArray("retained")).map { it.toString() }.toSet()
                        val dropped = rows.keys.toList().filter { it !in retained }
                        for (row in dropped) {
                            rows.remove(row)
                        }
                        meta.getLong("requests")
                        meta.getBoolean("pending")
                        // A wait of 0 selects the next-frame wait below.
                        waitMs = meta.getLong("wait_ms")
                        val images = result.images
                        val pixels = result.pixels
                        if (images != null && pixels != null) {
                            // Decoding runs on Dispatchers.Default, away from the caller's thread.
                            val decoded = withContext(
                                Dispatchers.Default,
                                CanvasTaskCoroutine2(cache, key, pixels, images, null, 13) as suspend CoroutineScope.() -> List<kotlin.Pair<String, Any?>>,
                            )
                            // Checked again because decoding suspended.
                            if (generation == cache.generation && cache.accepts(meta)) {
                                rows.putAll(decoded)
                            }
                        }
                    }
                }
                if (cache.enabled && cache.filters.isNotEmpty()) {
                    if (waitMs == 0L) {
                        // Wait for the next frame before asking again.
                        suspendCancellableCoroutine<Any?> { continuation ->
                            val choreographer = Choreographer.getInstance()
                            val callback = FrameCallbackAdapter(continuation)
                            choreographer.postFrameCallback(callback)
                            // On cancellation the frame callback is removed so it does not fire
                            // later.
                            continuation.invokeOnCancellation(ActionDispatcher3(choreographer, callback, 8) as (Throwable?) -> Unit)
                        }
                    } else {
                        // Kind 23 ends the wait early on a wakeup. withTimeoutOrNull returns null
                        // after waitMs, so with wait_ms 250 the next request goes out within 250
                        // ms.
                        withTimeoutOrNull(waitMs, CanvasSessionTask(cache, 23))
                    }
                } else if (filters.isEmpty()) {
                    // Ends the loop when there is nothing to wait for and this round asked for no
                    // filters.
                    break
                }
            } while (scope.isActive)
        } finally {
            // cache.job is cleared on every exit, including cancellation and exceptions.
            cache.job = null
        }
        return Unit
    }

    /**
     * Each signal clears the pending flag and then sends snapshot apply notifications. consume
     * cancels the channel when the loop ends or throws.
     */
    private suspend fun forwardSnapshotChanges(channel: ReceiveChannel<Unit>): Any? {
        channel.consume {
            for (signal in this) {
                SnapshotApplySignal.pending.set(false)
                Snapshot.sendApplyNotifications()
            }
        }
        return Unit
    }

    /**
     * Polls native status every 200 ms until the scope ends or the monitor stops. It updates the
     * HDR output flag, requests a render when "changed" is true and sets the message.
     */
    private suspend fun pollHdrStatus(monitor: HdrStatusMonitor, scope: CoroutineScope): Any? {
        val message = monitor.message
        val host = monitor.host
        while (scope.isActive && !monitor.stopped) {
            try {
                val status = JSONObject(host.callNative(ValueMapper(15)) as String)
                val hdrOutput = status.optBoolean("hdr_output")
                monitor.setHdrOutput(hdrOutput)
                if (status.getBoolean("changed")) {
                    CanvasHost.requestRender(host)
                }
                // A message shows only when "hdr" is true and "hdr_output" is false. With a
                // non-null "error" it reads "SDR preview unavailable". With no error and
                // "retained" false it reads "Preparing SDR…". Otherwise it is empty.
                val text = if (status.getBoolean("hdr") && !hdrOutput) {
                    if (!status.isNull("error")) {
                        "SDR preview unavailable"
                    } else if (!status.getBoolean("retained")) {
                        "Preparing SDR\u2026"
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                message.value = text
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure, such as a missing key, blanks the message and polling
                // continues.
                message.value = ""
            }
            delay(200L)
        }
        return Unit
    }

    private suspend fun applyPendingSelection(applier: SelectionApplier): Any? {
        // The key is read and applied under the mutex, so select never runs for two callers at
        // once. pendingKey is left as it is.
        applier.mutex.withLock {
            val key = applier.pendingKey
            if (key != null) {
                applier.select(key)
            }
        }
        return Unit
    }
}
