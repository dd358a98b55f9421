package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CaptureSession(val host: CanvasHost, val zoom: Int, val animate: Boolean) {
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
    var handle = 0L
    var job = 0L
    var url: String? = null
    var attached = false
    var jobId = 0L
    var seq = 0L
    var cancelled = false
    var closed = false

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

    fun reportError(e: Exception) {
        progress.value = e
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
}
