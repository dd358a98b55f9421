package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

class CaptureSession(@JvmField val host: CanvasHost, val zoom: Int, val animate: Boolean) {
    companion object {
        /** The static form the dialogs call: [start] with json, the citation flag and the flag mask. */
        @JvmStatic
        fun save(session: CaptureSession, json: JSONObject?, citation: Boolean, mask: Int) = session.start(json, citation, mask)
    }

    val ready = mutableStateOf(false)
    val fetching = mutableStateOf(false)
    val failed = mutableStateOf(false)
    val selected = mutableStateOf(false)
    val progress = mutableStateOf<Exception?>(null)
    val total = mutableStateOf(0L)
    val category = mutableStateOf("")
    val label = mutableStateOf("")
    val frames = mutableStateOf<List<Any>>(emptyList())

    var current: DraftState? = null
    // The capture control and the preview task, under the names the views and native calls read.
    @JvmField
    var captureId = 0L
    @JvmField
    var pendingId = 0L
    var handle: Long get() = captureId; set(value) { captureId = value }
    var job: Long get() = pendingId; set(value) { pendingId = value }
    var url: String? = null
    var attached = false
    var jobId = 0L
    var seq = 0L
    @JvmField
    var cancelled = false
    @JvmField
    var closed = false

    // The request id and the source-or-colour choice, under the names the native calls read.
    @JvmField
    val mode: Int = zoom
    @JvmField
    val autoRefresh: Boolean = animate
    @JvmField
    val errorState = progress
    // Clipped channels of the source comparison (the dialog shows source_clipped when above 0).
    @JvmField
    val timestampState = total

    var isReady: Boolean
        get() = ready.value
        set(value) {
            ready.value = value
        }

    var isLoading: Boolean
        get() = fetching.value
        set(value) {
            fetching.value = value
        }

    val isEnabled: Boolean
        get() = selected.value

    fun reportError(e: Exception?) {
        progress.value = e
    }

    fun setError(e: Exception?) {
        progress.value = e
    }

    fun setRefreshing(refreshing: Boolean) {
        isLoading = refreshing
    }

    fun reset() {
        // Each reset bumps seq, and DraftState records it, so work tagged with an older seq can be
        // told apart from the current draft.
        seq += 1
        selected.value = false
        frames.value = emptyList()
        current = null
        if (handle != 0L) {
            Native.captureCancel(handle)
        }
    }

    // Bit 2 of the mask clears the first flag, bit 4 clears the second one.
    fun start(json: JSONObject?, citation: Boolean, showLoadingImage: Int) {
        // For example, mask 6 gives bool = false and force = false; mask 0 gives bool = true and
        // force = citation.
        val bool = (showLoadingImage and 2) == 0
        val force = (showLoadingImage and 4) == 0 && citation
        // Calls are ignored while loading or after cancel or close.
        if (cancelled || closed || isLoading) return
        reset()
        current = DraftState(json?.toString(), bool, force, seq)
        // isReady is set before launching, so repeated starts launch only one runCapture; later
        // calls just replace current.
        if (!isReady) {
            isReady = true
            host.lifecycleScope.launch { runCapture(this@CaptureSession) }
        }
    }

    fun retry() {
        if (isReady || !isEnabled || cancelled || closed || failed.value) return
        isReady = true
        isLoading = true
        host.lifecycleScope.launch { retryCapture(this@CaptureSession) }
    }

    /** The dialogs' close action (their references name it close()V): cancels the capture. */
    fun close() = cancel()

    fun cancel() {
        if (closed) return
        cancelled = true
        current = null
        val h = handle
        if (h != 0L) Native.captureCancel(h)
        // cancelCapture is launched only when no capture is marked ready.
        if (!isReady) {
            host.lifecycleScope.launch { cancelCapture(this@CaptureSession) }
        }
    }

    suspend fun release() {
        if (closed) return
        // closed is set first, so a second release returns at once even while teardown is
        // suspended.
        closed = true
        // Failures while tearing down are ignored.
        try {
            releaseHandles()
            host.awaitDetach { isReady = false }
            host.dispose()
        } catch (e: Throwable) {
        }
    }

    /** The dialog's effect signals a change of the host state: the preview is refreshed. */
    fun signal() = scheduleRefresh()

    fun scheduleRefresh() {
        if (!animate || cancelled || closed) return
        // Each refresh carries its own jobId along with the session id and url captured at
        // scheduling time.
        val thisJob = ++jobId
        val ctx = host.getLocaleTag()
        val u = url
        host.lifecycleScope.launch { refreshCapture(ctx, u, thisJob, this@CaptureSession) }
    }

    suspend fun releaseHandles() {
        // The fields are zeroed before the suspending free, so reset and cancel see 0 and skip
        // captureCancel on these handles.
        val captureJob = job
        job = 0L
        val captureHandle = handle
        handle = 0L
        // NonCancellable makes the free run to completion even if the caller is cancelled.
        withContext(NonCancellable + Dispatchers.IO) {
            freeCapture(captureJob, this@CaptureSession, captureHandle)
        }
        selected.value = false
    }

    // The preview steps (CanvasSessionTask kinds 0 and 3) read the session under these names.

    /** Cancelled or closed: a running step stops and ends the session. */
    val disposed: Boolean get() = cancelled || closed

    /** The source reference (true) or the colour conversion (false) is previewed. */
    val sourceMode: Boolean get() = animate

    var previewHandle: Long get() = pendingId; set(value) { pendingId = value }

    var captureControl: Long get() = captureId; set(value) { captureId = value }

    var pendingRequest: DraftState? get() = current; set(value) { current = value }

    val requestGeneration: Long get() = seq

    /** Set once the result was adopted into the drawing. */
    var committed = false

    val compareState = mutableStateOf(false)

    val clippedChannels get() = total

    var sourceProfileName: String? = null

    @Suppress("UNCHECKED_CAST")
    val previews: androidx.compose.runtime.MutableState<List<*>> get() = frames as androidx.compose.runtime.MutableState<List<*>>

    val previewsReady get() = selected

    /** The previews of the last applied request are shown (the apply action commits them, else it captures again). */
    @JvmField
    val visibleState = selected

    fun setCommitting(committing: Boolean) {
        isReady = committing
    }

    /** A previewed result waits to be applied. */
    fun isDirty(): Boolean = isEnabled

    // The source profile status, as the profile query (ExportDialogCoroutine kind 4) sets it.

    /** The name of the document's source profile (null when it has none), shown as the current source. */
    @JvmField
    val subtitleState = mutableStateOf<String?>(null)

    var name: String?
        get() = subtitleState.value
        set(value) {
            subtitleState.value = value
        }

    /** Whether the source profile is assumed rather than embedded; a profile copy sends it back as "assumed". */
    @JvmField
    var reported: Boolean? = null

    var assumed: Boolean
        get() = reported == true
        set(value) {
            reported = value
        }

    /** The profile status changed: the preview is refreshed. */
    fun notifyChanged() = signal()

    /** A failed profile query shows as the session's error. */
    fun fail(e: Exception) = setError(e)

    fun applyChanges() = retry()

    /** The loop has ended: a later start launches a new one. */
    fun onRefreshEnd() {
        isReady = false
    }

    /** The canvas is redrawn with the current preview. */
    fun syncPreview() {
        CanvasHost.requestRender(host)
    }

    /** Frees the native handles and completes the engine's document request with no result. */
    suspend fun completeDispose() {
        releaseHandles()
        host.callNative(NativeCallAction(this, 1.toByte()))
    }

    /**
     * Waits until the engine thread has run what was queued before (the session's last native
     * steps), then runs [block] there.
     */
    private suspend fun CanvasHost.awaitDetach(block: () -> Unit) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> runOnHost({ block() }, continuation) }
    }

    /** Completes the engine's document request of this session with no result. */
    private suspend fun CanvasHost.dispose() {
        callNative(NativeCallAction(this@CaptureSession, 1.toByte()))
    }
}

/** The request loop: previews each pending draft in turn until none is left (kind 3). */
private suspend fun runCapture(session: CaptureSession) {
    CanvasSessionTask(session, 3.toByte()).invoke(null)
}

/** Applies the previewed result to the drawing, as the dialog's apply does (kind 0). */
private suspend fun retryCapture(session: CaptureSession) {
    CanvasSessionTask(session, 0.toByte()).invoke(null)
}

/**
 * Ends a session cancelled while no capture ran: frees its native handles and completes the
 * engine's document request with no result.
 */
private suspend fun cancelCapture(session: CaptureSession) {
    session.completeDispose()
}

/**
 * Runs the refresh scheduled as [jobId] unless a newer one was scheduled, the session was
 * cancelled, closed or is capturing, or the host moved to another session: the preview is asked
 * again for [url].
 */
private suspend fun refreshCapture(sessionId: String?, url: String?, jobId: Long, session: CaptureSession) {
    if (jobId != session.jobId || session.cancelled || session.closed || session.isReady) return
    if (sessionId != session.host.getLocaleTag()) return
    session.start(url?.let { JSONObject(it) }, false, 0)
}

/**
 * Frees the preview task (source or colour, as the owner makes them) and the capture control; 0 is absent:
 * the body of releaseHandles' block, the first commit's CanvasResourceRelease.
 */
private fun freeCapture(source: Long, owner: CaptureSession, capture: Long) {
    CanvasResourceRelease(source, owner, capture, null).invokeSuspend(Unit)
}
