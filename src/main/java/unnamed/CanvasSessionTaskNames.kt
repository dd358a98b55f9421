package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableStateMapOf
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import org.json.JSONArray
import org.json.JSONObject

// The names CanvasSessionTask's blocks work on (kinds 0, 3, 11, 14, 18, 23-25, 28 and the last).

// ---- kinds 0 and 3: the colour copy of a capture session

/**
 * The drawing session of a host, in which the colour copy is adopted: [runExclusive] runs a step
 * while no other holds the session and keeps it held until [finish].
 */
class DrawingSessionLock {
    private val mutex = Mutex()

    /** [step] is a suspend block with no argument (the colour copy's ready check, SuspendTask2 4). */
    suspend fun runExclusive(step: Any?): Any? {
        mutex.lock()
        try {
            return (step as suspend () -> Any?)()
        } catch (e: Throwable) {
            mutex.unlock()
            throw e
        }
    }

    fun finish() {
        mutex.unlock()
    }
}

private val drawingSessions = WeakHashMap<CanvasHost, DrawingSessionLock>()

/** One drawing session per host. */
val CanvasHost.drawingSession: DrawingSessionLock
    get() = synchronized(drawingSessions) { drawingSessions.getOrPut(this) { DrawingSessionLock() } }

/** Frees the colour copy task in [handle] ([kind] 29), once one was made. */
class HandleTask(
    private val handle: Ref.LongRef,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (handle.element != 0L) Native.colorFree(handle.element)
    }
}

/** The compare flag of a capture request (the history flag it was made with). */
val DraftState.compare: Boolean get() = history

/** A commit request: its changes are applied once the refresh loop ends. */
val DraftState.commit: Boolean get() = copy

// ---- kind 11: the drag event pump of a draggable node

/** An event on a draggable node's channel; [payload] ([code]) is what the pointer input handed on. */
open class DragEvent(@JvmField val payload: Any?) {
    val code: Any? get() = payload
}

class DragStart(payload: Any?) : DragEvent(payload)

/**
 * A status event of a drag: bit 0 of [state] set for a move by [delta], bit 1 set when the drag
 * ended normally.
 */
class DragStop(payload: Any?, @JvmField val state: Int, @JvmField val delta: Float = 0f) : DragEvent(payload) {
    val status: Int get() = state
}

/** The drag was cancelled (its node went away or another took the pointer). */
class DragCancel(payload: Any?) : DragEvent(payload)

object DragFlags {
    /** Whether bit [bit] of [state] is set. */
    fun has(state: Int, bit: Int): Boolean = (state shr bit) and 1 != 0

    fun matches(state: Int, bit: Int): Boolean = has(state, bit)
}

/** The last event payload seen by each pump kind. */
object DragTrace {
    private val last = HashMap<Int, Any?>()

    fun record(payload: Any?, kind: Int) {
        synchronized(last) { last[kind] = payload }
    }

    fun verify(payload: Any?, kind: Int) = record(payload, kind)
}

/** A draggable node: its event channel, the mutex its drags hold and the listeners told of them. */
open class DragNode {
    var events: Channel<DragEvent>? = Channel(Channel.UNLIMITED)
    val pending: Channel<DragEvent>? get() = events
    val mutex = MutatorMutex()
    var dragging = false

    open fun onDragStart(start: DragStart) {
        dragging = true
    }

    open fun onDragStop(stop: DragStop) {
        dragging = false
    }

    open fun onDragCancel() {
        dragging = false
    }
}

/** The step a mutate call runs ([kind] 29): the captured block in its own scope. */
class MutateTask(
    private val mutex: MutatorMutex,
    private val block: suspend (CoroutineScope) -> Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = coroutineScope { block(this) }
}

// ---- kind 14: the drawing close sync and kind 18: the preserve on close

/** The resume step of the close sync, under the lock of the selected drawing (SessionSyncCoroutine kind 1). */
fun resumeStep(
    resumeHandle: Ref.LongRef,
    documentHandle: Ref.LongRef,
    selected: Long,
    session: DrawingSession,
    completion: Continuation<*>?,
    kind: Int,
): suspend (CoroutineScope) -> Unit = SessionSyncCoroutine(session, selected, resumeHandle, documentHandle)

/** The close sync's cleanup, whatever its outcome (DrawingCleanupTask). */
fun closeStep(
    session: DrawingSession,
    resumeHandle: Ref.LongRef,
    documentHandle: Ref.LongRef,
    completion: Continuation<*>?,
    kind: Int,
): suspend (CoroutineScope) -> Unit = DrawingCleanupTask(documentHandle, session, resumeHandle, completion, 8)

// ---- kinds 23 and 24: the filter preview poll

/**
 * The filter previews the picker shows: the rows by filter (a snapshot map, so that a tile recomposes when its
 * preview comes), the wanted filters by group, the poll's state.
 */
class FilterPreviewCache(@JvmField val host: CanvasHost) {
    val rows = mutableStateMapOf<String, Any?>()
    /** The rows under the name the filter tile reads them by (FilterPanelContent 3): a ThumbnailEntry by filter id. */
    @JvmField val entries: MutableMap<String, Any?> = rows
    val filters = LinkedHashMap<String, List<Any?>>()
    var enabled = false
    var generation = 0L
    var key: String? = null
    var job: Job? = null
    val wakeups = Channel<Unit>(Channel.CONFLATED)

    /** A result is taken while previews are wanted and it names its cache key. */
    fun accepts(meta: JSONObject): Boolean = enabled && meta.has("key")
}

/**
 * A filter's decoded preview as the filter tile reads it (FilterPanelContent 3, which checks its kind,
 * [status] 12): CanvasTaskCoroutine2 13 builds it, as ContentHolder, from the cache [key] that the
 * frames were decoded for and the [image] (a BitmapResult).
 */
class ThumbnailEntry(@JvmField val key: String, @JvmField val image: Any?) {
    @JvmField val status = 12
}

/** Each item of a JSON array. */
fun jsonItems(array: JSONArray): List<Any?> = List(array.length()) { array.get(it) }

// ---- kind 28 and the last kind

/** Selects the key waiting in [pendingKey], one select at a time. */
open class SelectionApplier(private val onSelect: (Any) -> Unit) {
    val mutex = Mutex()
    @Volatile var pendingKey: Any? = null

    fun select(key: Any) = onSelect(key)
}

/** A panel that reads its content again. */
fun interface RefreshingPanel {
    fun refresh()
}
