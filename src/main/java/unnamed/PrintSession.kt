package unnamed

import art.capycanvas.CanvasHost
import art.capycanvas.Native
import org.json.JSONObject
import unnamed.BoundAction2 as SessionCallback
import unnamed.PrintSessionJob as SessionTask
import unnamed.PrintPreviewRender as DocumentTask
import unnamed.PrintSettingsLoader as ExportTask
import kotlinx.coroutines.Job

/** Print settings, proof and export state for one document of [host]. */
class PrintSession(val host: CanvasHost) {
    // The failure of the last proof capture (PrintSettingsLoader); null while none failed.
    var captureJob: Exception? = null
    // Native capture handle; zero when no capture is running.
    var captureHandle = 0L
    var lastJob: Job? = null
    var activeJob: Job? = null
    // Bumped on every cancellation so that exports can tell they were superseded.
    var generation = 0L
    var lastUrl: String? = null
    var lastMode: String? = null
    // Settings changed since the last proof.
    var dirty = false
    var closed = false
    var finishing = false
    var requestId = 0L

    val titleState = LoadingGuard.create("")
    @JvmField
    val error = LoadingGuard.create<Exception?>(null)
    @JvmField
    val visible = LoadingGuard.create(false)
    @get:JvmName("getBusyState")
    val busy = LoadingGuard.create(false)
    val result = LoadingGuard.create<JSONObject?>(null)
    val settings = LoadingGuard.create<JSONObject?>(null)
    @JvmField
    val preview = LoadingGuard.create<Any?>(null)
    val queue = ChangeQueue()
    var startedAt = -1L
    var lastSequence: Long = -1
    // The running render; its completion clears it and starts the next render (CoroutineTask 13).
    var renderJob: kotlinx.coroutines.Job? = null
    // The SDR rendition job; at most one runs per session (CoroutineTask 14).
    var pendingJob: kotlinx.coroutines.Job? = null

    /** The host, under the names the Java views read it by. */
    @JvmField val canvasHost: CanvasHost = host
    @JvmField val owner: CanvasHost = host

    /** The error state, under the name the preview panel reads it by. */
    @JvmField val errorFlow = error

    /** The print profile of the current settings, or null. */
    fun getProfile(): JSONObject? = settings.value?.optJSONObject("profile")

    /** Stores one setting, as updateSetting does (the views' name for it). */
    fun put(key: String, value: Any?) = updateSetting(key, value)

    /** Readies the session for a new mode: pending settings work and captures are cancelled. */
    fun prepare() = cancelPending()

    /** True once the session's finishing work started or it closed. */
    fun isFinished(): Boolean = finishing || closed

    /** True while a proof capture runs. */
    fun isActive(): Boolean = isBusy

    /** The host the session's jobs run on. */
    val service: CanvasHost get() = host

    /** Renders the preview again once the previous render job has finished. */
    fun start() = scheduleRender()

    /** Cancels the pending settings job and any native capture, unless busy. */
    fun cancelPending() {
        // While busy, nothing is cancelled and the generation stays the same.
        if (!isBusy) {
            // The generation is bumped before the cancel, so exports launched earlier no longer
            // match the generation they captured.
            generation += 1L
            activeJob?.cancel(null)
            activeJob = null
            val handle = captureHandle
            if (handle != 0L) {
                Native.captureCancel(handle)
            }
        }
    }

    /** Stores one setting and restarts the job that applies the changed settings. */
    fun updateSetting(key: String, value: Any?) {
        if (!isBusy) {
            // The settings are rebuilt from text, so a new object is stored. This throws if no
            // settings have been set yet.
            settings.value = JSONObject(settings.value!!.toString()).put(key, value)
            dirty = true
            setError(null)
            // Any previous settings job is cancelled first, so only the newly launched one keeps
            // running.
            cancelPending()
            activeJob = Launcher.launch(CoroutineHelper.scopeFor(host), null, SessionTask(this, null, 24), 3)
        }
    }

    /** Waits for the settings and export jobs, then rethrows a recorded error in print mode. */
    suspend fun awaitAndRethrow() {
        activeJob?.join()
        lastJob?.join()
        // Outside print mode, a recorded error is never rethrown.
        if (res?.optString("mode") == "print") {
            val failure = error.value
            if (failure != null) {
                throw failure
            }
        }
    }

    val isBusy: Boolean get() = busy.value

    /** Whether a proof capture runs, as the proof panel's Java views ask (PreviewPanel mode 1, PrintControlsComposable). */
    fun getBusy(): Boolean = busy.value

    val res: JSONObject? get() = result.value

    /** Waits for pending work, closes the session and waits for the last export. */
    suspend fun closeAndAwait() {
        try {
            awaitAndRethrow()
        } finally {
            // Closing comes before the cancel. After this, proofs and renders are no longer started.
            closed = true
            cancelPending()
        }
        lastJob?.join()
    }

    /** In print mode, builds a proof of the changed settings and exports it when it differs from the document profile. */
    fun requestPrintProof() {
        if (!closed && dirty) {
            if (res?.optString("mode") == "print") {
                val proofSettings = settings.value
                if (proofSettings != null && proofSettings.optJSONObject("profile") != null) {
                    val hookImpl: JSONObject
                    try {
                        val options = JsonBuilder.buildPrintProof(
                            KeyValue("type", "print_proof"),
                            KeyValue("settings", proofSettings),
                        ).toString()
                        hookImpl = JSONObject(Native.colorUi(options, host.getLocaleTag()))
                    } catch (e: Exception) {
                        // On failure the error is recorded and dirty stays true, so a later call
                        // tries again.
                        setError(e)
                        return
                    }
                    val proofText = hookImpl.toString()
                    val documentProfile = res?.optJSONObject("document_profile")?.toString()
                    // The two profiles are compared as serialized text, so a different key order
                    // counts as a difference.
                    if (proofText == documentProfile) {
                        dirty = false
                    } else {
                        launchExport(-1, hookImpl)
                    }
                }
            }
        }
    }

    fun startWork() {
        // Work starts at most once per session, and never after closing.
        if (!finishing && !closed) {
            finishing = true
            Launcher.launch(CoroutineHelper.scopeFor(host), null, SessionTask(this, null, 27), 3)
        }
    }

    fun scheduleRender() {
        if (!closed) {
            // Each render gets a new, increasing request number.
            val request = ++requestId
            val key = host.getLocaleTag()
            Launcher.launch(CoroutineHelper.scopeFor(host), null, DocumentTask(key, this, request, null, 4), 3)
        }
    }

    fun setVisible(value: Boolean) {
        visible.value = value
    }

    fun setBusy(value: Boolean) {
        busy.value = value
    }

    /** Set while a proof capture shows its proof (PrintSettingsLoader). */
    val exporting = LoadingGuard.create(false)

    fun setExporting(value: Boolean) {
        exporting.value = value
    }

    fun setError(value: Exception?) {
        error.value = value
    }

    /** Starts an export tagged with the current generation and keeps it as the last job. */
    fun launchExport(requestCode: Int, settings: JSONObject) {
        // This captures the generation now. A later cancelPending makes it stale.
        val expectedGeneration = generation
        val job = Launcher.launch(CoroutineHelper.scopeFor(host), null,
            ExportTask(requestCode, settings, this, expectedGeneration, null, 1), 3)
        job.addCompletionHandler(SessionCallback(this, job, 29))
        // The previous export is replaced here without being cancelled.
        lastJob = job
    }
}
