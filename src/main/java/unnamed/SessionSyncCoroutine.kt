/*
 * A coroutine body, run through invoke, whose kind value picks one of four code paths. Kind 0 runs
 * an animation step under the host's mutex and then settles the host's pending requests. Kind 1
 * holds the controller's id lock while it asks for a renderer id. Kind 2 runs a session exchange:
 * it calls a kind-1 instance, then an I/O task, and always ends with a cleanup task. Any other
 * kind republishes the snapshot's entries every 120 ms and starts a flush job whenever none is
 * running.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException
import unnamed.TimedSpan as TimedEntry
import androidx.compose.runtime.State

/** Several coroutine bodies sharing one class; [kind] selects the one that runs. */
class SessionSyncCoroutine(
    val owner: Any?,
    val auxiliary: Any?,
    val extra: Any?,
    val id: Long,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds a kind-1 instance: the session becomes owner, rendererId becomes auxiliary and handle
     * becomes extra, so kind 1 writes its result into rendererId.
     */
    constructor(session: DrawingSession, id: Long, rendererId: Ref.LongRef, handle: Ref.LongRef) :
        this(session, rendererId, handle, id, 1)

    /**
     * The session goes into extra, not owner, because kind 2 reads it from there.
     */
    constructor(session: DrawingSession) : this(null, null, session, 0L, 2)

    /** The form the Java launchers build: the session, then the block's continuation (unused). */
    constructor(session: DrawingSession, completion: kotlin.coroutines.Continuation<*>?) : this(session)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val host = owner as AnimationHost
                val requests = host.pendingRequests
                val job = scope.coroutineContext.job
                // Cause passed on to the pending requests when the animation is cancelled.
                var cancellation: CancellationException? = null
                // The finally block clears both host flags and calls cancelAll whether the
                // mutation ends normally, by cancellation or by any other exception.
                try {
                    host.isAnimating = true
                    host.mutex.mutate(
                        MutationPriority.Default,
                        AnimationStepTask(auxiliary as AnimationTracker, host, extra as AnimationConfig, id, job, null)
                    )
                    requests.resumeAll()
                } catch (e: CancellationException) {
                    // Only a cancellation is kept as the cause; after any other exception,
                    // cancelAll receives null.
                    cancellation = e
                    throw e
                } finally {
                    host.isAnimating = false
                    requests.cancelAll(cancellation)
                    host.isTracking = false
                }
            }
            1 -> {
                val session = owner as DrawingSession
                // The lock is held under this instance's id until the renderer id has been
                // written.
                session.controller.idLock.acquire(id)
                val rendererId = auxiliary as Ref.LongRef
                // The controller's result must be a Number; any other type throws a
                // ClassCastException here.
                rendererId.element = (session.controller.execute(RendererAction(extra as Ref.LongRef, 2)) as Number).toLong()
                session.controller.idLock.release(id)
            }
            2 -> {
                val session = extra as DrawingSession
                val handle = Ref.LongRef()
                val rendererId = Ref.LongRef()
                try {
                    val ready = session.send(JsonUtils.jsonObjectOf("op" to "ready"))
                    // Without approval nothing is opened; only the cleanup below runs.
                    if (!JSONObject(ready).optBoolean("approved")) return
                    val selected = JSONObject(session.send(JsonUtils.jsonObjectOf("op" to "view"))).getLong("selected")
                    session.prepare()
                    session.refresh()
                    handle.element = (session.controller.execute(CreateHandleAction(29)) as Number).toLong()
                    // NonCancellable keeps cancellation from interrupting the kind-1 step between
                    // taking the id lock and releasing it.
                    withContext(NonCancellable, SessionSyncCoroutine(session, selected, rendererId, handle))
                    withContext(Dispatchers.IO, RendererIoTask(rendererId, null, 2))
                    session.controller.execute(RendererAction(rendererId, 1))
                    session.controller.setRendererError(null)
                    session.sync()
                    val view = JSONObject(session.send(JsonUtils.jsonObjectOf("op" to "view")))
                    session.viewState.value = view
                    if (JsonUtils.optArray("tabs", view).length() == 0) {
                        val controller = session.controller
                        DrawingController.post(controller, ControllerCallback(0, controller, NoTabsAction(18)))
                    }
                } catch (e: CancellationException) {
                    // A cancellation is rethrown so it is not reported as a failure, although the
                    // finally block still runs.
                    throw e
                } catch (e: Exception) {
                    // A non-zero rendererId means the kind-1 step finished, so a renderer error is
                    // recorded only for failures after that point.
                    if (rendererId.element != 0L) {
                        session.controller.setRendererError(e.message ?: "Drawing renderer unavailable")
                    }
                    session.isOpen = false
                    session.controller.reportError(e.message ?: "Could not close drawing")
                } finally {
                    // handle and rendererId are still 0 here if the failure came before they were
                    // set. NonCancellable lets the cleanup run even when the coroutine was
                    // cancelled.
                    withContext(NonCancellable, DrawingCleanupTask(handle, session, rendererId, null, 8))
                    session.setBusy(false)
                    // A cancelled run does not start the next pending item.
                    if (coroutineContext.isActive && session.pendingId() != 0L) {
                        session.processPending()
                    }
                }
            }
            else -> {
                // The loop ends only on cancellation; delay also throws when the scope is
                // cancelled.
                while (scope.isActive) {
                    val registry = owner as EntryRegistry
                    val key = auxiliary as Any
                    // The State is read on every pass, so each pass publishes the latest snapshot.
                    val snapshot = (extra as State<*>).value as EntrySnapshot
                    val entries = snapshot.items() as Iterable<TimedEntry>
                    // Entries are stored with their key prefixed by this coroutine's id.
                    val prefixed = entries.map { entry -> TimedEntry(entry.start, entry.end, "$id:${entry.key}") }
                    registry.entriesByKey[key] = prefixed
                    val job = registry.flushJob
                    // A new flush job is launched only when none exists or the previous one is no
                    // longer active.
                    if (job == null || !job.isActive) {
                        registry.flushJob = registry.scope.launch(block = RegistryFlushTask(registry, null, 15))
                    }
                    delay(120L)
                }
            }
        }
    }
}
