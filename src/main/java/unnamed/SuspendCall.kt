/*
 * Runs one of several suspend blocks chosen by the `kind` byte, casting `first` and `second` to
 * whatever that block needs, so a wrong pairing of kind and values fails with a
 * ClassCastException. Some kinds build and run other kinds: 11 runs 10 through `withContext`, 16
 * runs 15, and 25 is the block that `startSdrRendition` launches. Kinds 19, 20 and 21 touch the
 * profile directory only while holding `ProfileStore.lock`, so they never interleave with each
 * other. Kinds with no result return Unit, and a kind with no branch throws
 * IllegalArgumentException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.AtomicFile
import android.view.KeyEvent
import android.view.textclassifier.TextClassifier

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState

import art.capycanvas.CanvasHost
import art.capycanvas.Native

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

import org.json.JSONObject
import kotlin.Pair
import unnamed.ToolActionHandler2 as RenderRequest
import unnamed.ConverterDispatcher as RenderStep
// Kind 5's action (host, 17) opens the paper import task: CanvasActionDispatcher's case 17, not HostAction's.
import unnamed.CanvasActionDispatcher as HostAction

/**
 * Suspend blocks selected by [kind]; [first] and [second] are the values each block works on.
 */
class SuspendCall(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : suspend (Any?) -> Any? {

    /** The form the callers build: the completion slot of the compiled lambda, then the kind. */
    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(first, second, kind)

    /**
     * Removes the `<id>.icc` file for the profile named by `first`, then returns
     * `ProfileStore.list(context, name, true)`. If the file is missing or cannot be deleted, it
     * throws IOException and skips the listing.
     */
    private fun deleteProfile(): Any? {
        val context = second as Context
        val name = first as String
        return synchronized(ProfileStore.lock) {
            val file = File(ProfileStore.directory(context), ProfileStore.idFor(name) + ".icc")
            if (!file.exists() || !file.delete()) {
                throw IOException()
            }
            ProfileStore.list(context, name, true)
        }
    }

    /**
     * A zero pointer means there is nothing to free, so if both handles are 0 this does nothing.
     * The proof handle is released before the capture handle.
     */
    private fun releaseHandles(): Any? {
        val proof = (second as NativeHandle).pointer
        if (proof != 0L) {
            Native.proofRelease(proof)
        }
        val capture = (first as NativeHandle).pointer
        if (capture != 0L) {
            Native.captureFree(capture)
        }
        return Unit
    }

    /**
     * Clears `pending` only when it is still this exact object, by identity, so a newer pending
     * render set in the meantime survives. `refresh` runs in both cases.
     */
    private fun clearPending(): Any? {
        val session = second as RenditionSession
        if (session.pending === first as PendingRender) {
            session.pending = null
        }
        session.refresh()
        return Unit
    }

    /**
     * Only the "sdr" format starts a rendition. Checking `session.job` first means repeated calls
     * launch at most one job while that job is set.
     */
    private fun startSdrRendition(): Any? {
        if ((second as String) == "sdr") {
            val session = first as RenditionSession
            if (session.job == null) {
                session.job = gy0.M(session.host).launch(block = BackgroundTask(session, null, 25))
            }
        }
        return Unit
    }

    /**
     * For `{"id":7,"kind":{"type":"sdr_rendition"}}`, this runs step 1, then step 2, then sends
     * `{"type":"complete_request","id":7}`. Other request types skip step 1. An Exception from any
     * step becomes the same message with an "error" field, so the request is still answered rather
     * than the exception propagating.
     */
    private suspend fun completeRequest(): Any? {
        val host = first as CanvasHost
        val request = second as JSONObject
        try {
            if (request.getJSONObject("kind").getString("type") == "sdr_rendition") {
                host.runOnHost(RenderStep(1))
            }
            host.runOnHost(RenderStep(2))
            host.sendCanvasCommand(JsonBuilder.build("type" to "complete_request", "id" to request.getInt("id")))
        } catch (e: Exception) {
            host.sendCanvasCommand(
                JsonUtil.objectOf(
                    "type" to "complete_request",
                    "id" to request.getInt("id"),
                    "error" to e.message,
                )
            )
        }
        return Unit
    }

    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind.toInt()) {
            // Each new mutation claims the shared owner slot and cancels the previous owner's job.
            // It then waits on the mutex, so the cancelled block finishes before this one starts.
            // The receiver must be a scope with a Job, or the `!!` throws.
            4 -> {
                val guard = second as MutationGuard
                val job = (receiver as CoroutineScope).coroutineContext[Job]!!
                val owner = MutationOwner(job, 29)
                val current = guard.current
                // A failed compareAndSet means another owner got in first, so the loop rereads the
                // slot and retries against the new value.
                claim@ while (true) {
                    val previous = current.get() as MutationOwner?
                    do {
                        if (current.compareAndSet(previous, owner)) {
                            if (previous != null) {
                                (previous.job as Job).cancel(MutationCancelled("Mutation interrupted", 1))
                            }
                            break@claim
                        }
                    } while (current.get() === previous)
                }
                // The lock is taken only after ownership is claimed, so a cancelled predecessor
                // can be interrupted while it still holds the mutex.
                val mutex = guard.mutex
                val block = first as suspend () -> Any?
                mutex.lock()
                try {
                    try {
                        // The block's result becomes the value of kind 4.
                        block()
                    } finally {
                        // release ownership unless another mutation already took over
                        while (!current.compareAndSet(owner, null) && current.get() === owner) {
                        }
                    }
                } finally {
                    mutex.unlock()
                }
            }

            // Opens the document at `uri` on the host, passing -1 through as given, and returns
            // Unit.
            5 -> {
                val host = second as CanvasHost
                val uri = first as Uri
                DocumentImport.open(host, -1, uri, HostAction(host, 17))
                Unit
            }

            9 -> {
                // The state must hold a Boolean; the popup is dismissed only when it is true.
                if ((first as MutableState<*>).value as Boolean) {
                    Popup.dismiss(second as Popup)
                }
                Unit
            }

            // Gets a native handle from the host, widening the Number reply to Long, then runs the
            // analysis on the IO dispatcher. Kind 11 expects the result to be a Pair.
            10 -> {
                val analysis = second as RangeAnalysis
                val host = analysis.host
                val handle = (host.perform(HandleRequest(analysis, 1)) as Number).toLong()
                withContext(Dispatchers.IO, AnalysisTask(handle, first as JSONObject, null, 3))
            }

            // Runs kind 10 and publishes its results only if the analysis is not disposed and
            // still points at this same request object. A superseded run therefore changes no
            // state, although cleanup still happens.
            11 -> {
                val request = first as JSONObject
                val analysis = second as RangeAnalysis
                val busy = analysis.busy
                val host = analysis.host
                val handle = analysis.captureHandle
                val registry = host.jobRegistry
                // lets the host cancel this analysis by its capture handle
                (registry.jobs as LinkedHashMap<Any?, Any?>).put(handle, coroutineContext.job)
                try {
                    try {
                        // `stats` must be a JSONObject and the second value a List, because both
                        // are cast below.
                        val result = withContext(r41.f, SuspendCall(request, analysis, 10)) as Pair<*, *>
                        if (!analysis.disposed && analysis.request === request) {
                            val stats = result.first as JSONObject
                            val swatches = result.second
                            analysis.clippedChannels.value = stats.optLong("clipped_channels")
                            analysis.rangeBlocked.value = stats.optBoolean("range_blocked")
                            analysis.swatches.value = zm.s0(swatches as Iterable<*>, 2)
                            analysis.extraSwatch.value = zm.g0(2, swatches as List<*>) as Swatch?
                            analysis.transparent.value = stats.optBoolean("transparent")
                            analysis.ready.value = true
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        if (!analysis.disposed && analysis.request === request) {
                            analysis.error.value = e
                        }
                    }
                } finally {
                    (host.jobRegistry.jobs as LinkedHashMap<Any?, Any?>).remove(handle)
                    // The field is zeroed before the handle is freed, so the analysis never keeps
                    // a handle that has already been freed.
                    val captured = analysis.captureHandle
                    analysis.captureHandle = 0L
                    Native.captureFree(captured)
                    busy.value = false
                    // `onDone` is cleared after it runs, so it fires once per run.
                    analysis.onDone?.invoke()
                    analysis.onDone = null
                    // A request queued during this run starts only after `busy` is reset and the
                    // handle is released.
                    val pending = analysis.pending
                    if (pending != null) {
                        analysis.pending = null
                        analysis.start(pending)
                    }
                }
                Unit
            }

            13 -> {
                val palette = second as JSONObject
                // The format comes from `first` and the palette from `second`. The native call
                // gets the JSON request and an empty byte array, and its return value is the
                // result.
                val format = (first as JSONObject).getString("format")
                val request = JsonUtil.objectOf("type" to "export", "palette" to palette, "format" to format).toString()
                Native.paletteFile(request, ByteArray(0))
            }

            15 -> {
                // When there is no classifier, the action is not run and the result is null.
                val classifier = second as TextClassifier?
                if (classifier != null) {
                    val action = first as suspend (TextClassifier) -> Any?
                    action(classifier)
                } else {
                    null
                }
            }

            16 -> {
                // The mutex makes concurrent callers share one classifier lookup. A cached
                // classifier is reused unless it has been destroyed; otherwise a new one comes
                // from `BackgroundTask` kind 20, called with 300 ms.
                val cache = second as ClassifierCache
                val mutex = cache.mutex as Mutex
                mutex.lock()
                val classifier = try {
                    val cached = cache.classifier as TextClassifier?
                    if (cached != null && !cached.isDestroyed) {
                        cached
                    } else {
                        ad1.Y(300L.toDuration(DurationUnit.MILLISECONDS), BackgroundTask(cache, null, 20)) as TextClassifier?
                    }
                } finally {
                    mutex.unlock()
                }
                // The action then runs through kind 15 with 200 ms, so a null classifier yields
                // null.
                val action = first as suspend (TextClassifier) -> Any?
                ad1.Y(200L.toDuration(DurationUnit.MILLISECONDS), SuspendCall(action, classifier, 15))
            }

            19 -> {
                // Reads the `<id>.icc` bytes and sends them with a "get" request for that id, then
                // parses the native reply as JSON.
                val name = second as String
                val context = first as Context
                synchronized(ProfileStore.lock) {
                    val id = ProfileStore.idFor(name)
                    val request = JsonUtil.objectOf("type" to "get", "id" to id)
                    val directory = ProfileStore.directory(context)
                    val bytes = ProfileStore.readBytes(File(directory, id + ".icc"))
                    JSONObject(Native.profileLibrary(request.toString(), bytes))
                }
            }

            20 -> {
                // The import request lists the current entries alongside the raw profile bytes,
                // and the native reply names the id.
                val context = second as Context
                val data = first as ByteArray
                synchronized(ProfileStore.lock) {
                    val request = JsonUtil.objectOf(
                        "type" to "import",
                        "entries" to ProfileStore.entries(context),
                    ).toString()
                    val result = JSONObject(Native.profileLibrary(request, data))
                    val directory = ProfileStore.directory(context)
                    // The id chosen by the native reply decides the file name. AtomicFile means a
                    // failed write leaves no partly written file.
                    val file = AtomicFile(File(directory, result.getString("id") + ".icc"))
                    val stream = file.startWrite()
                    try {
                        stream.write(data)
                        file.finishWrite(stream)
                        result
                    } catch (e: Exception) {
                        // `failWrite` discards the new data, then the exception is rethrown, so
                        // the caller never receives an id whose file was not written.
                        file.failWrite(stream)
                        throw e
                    }
                }
            }

            21 -> deleteProfile()

            22 -> {
                // Applies the request, asks the host to render, then refreshes the session. Any
                // Exception goes to `session.fail` instead of propagating.
                val session = second as RenditionSession
                val host = session.host
                try {
                    host.perform(RenderRequest(first as JSONObject, 7))
                    CanvasHost.requestRender(host)
                    session.refresh()
                } catch (e: Exception) {
                    session.fail(e)
                }
                Unit
            }

            23 -> releaseHandles()

            24 -> clearPending()

            25 -> startSdrRendition()

            26 -> completeRequest()

            27 -> {
                (first as MutableState<Any?>).value = second as ArrayList<*>
                Unit
            }

            else -> throw IllegalArgumentException("No block of kind $kind")


        }
    }
}
