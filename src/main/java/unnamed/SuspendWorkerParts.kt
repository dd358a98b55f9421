package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.jvm.internal.Ref

// The steps of the drop import (SuspendWorker case 4) under the names the worker calls them by,
// joined to the classes that hold them (the worker also imports SwitchLambda as HostAction,
// SwitchAction as GrantAction and ActionDispatcher7 as PanelAction: kind 18 answers the engine's
// import request, declined, before the files open).

/**
 * The read of the dropped files on the IO dispatcher: CanvasActionCoroutine's case 11 keeps the
 * files whose header the engine takes as an image. kind is the number the worker gives the step.
 */
@Suppress("UNUSED_PARAMETER")
fun IoTask(uris: List<*>, importer: DropImporter, completion: Continuation<*>?, kind: Int): CanvasActionCoroutine =
    CanvasActionCoroutine(uris, importer, completion, 11)

/**
 * A drop that could not read all its files, kept on the session until its details are answered:
 * the files left out, the import's name, the release of the drop permissions and the action that
 * queues the files read (SwitchLambda 13) when the answer is yes.
 */
class PendingImport(
    @JvmField val missing: List<*>,
    @JvmField val name: String,
    @JvmField val grant: Any?,
    @JvmField val action: Any?,
)

/**
 * The step after a failed drop import whose request the engine had made: the request is answered
 * as refused with the failure's message (SwitchLambda 14), on the engine thread.
 */
@Suppress("UNUSED_PARAMETER")
fun ImportCleanup(importId: Ref.IntRef, failure: Exception, importer: DropImporter, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? = {
    importer.host.runOnHost(SwitchLambda(importId, failure, importer, 14.toByte()))
}

// SuspendWorker case 14, the connection of a canvas box shown without a glass overlay
// (CanvasComposeUtils.observeCanvas; its dispose, CanvasActionRunnable 5, takes the owner's region off).

/** The canvas state the box belongs to. */
typealias ToolPanel = CanvasState

/** What case 14 watches: the tile drag (the state the navigator and canvas panels share) and the box's latest JSON, as a pair. */
@Suppress("UNUSED_PARAMETER")
class PairSnapshot(private val tileDrag: androidx.compose.runtime.State<*>, private val box: androidx.compose.runtime.State<*>, kind: Int) : () -> Any? {
    override fun invoke(): Any? = kotlin.Pair(tileDrag.value, box.value)
}

/**
 * Hands each (tile drag, box) pair to the host: the box's connection is the owner's connection in
 * the glass regions, none while a tile is dragged, at the host's density and the canvas' pixel scale.
 */
@Suppress("UNUSED_PARAMETER")
class EventForwarder(
    private val host: art.capycanvas.CanvasHost,
    private val owner: Any?,
    private val canvas: CanvasState,
    kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val pair = value as kotlin.Pair<*, *>
        val box = pair.second as JSONObject?
        val connection = if (pair.first != null) null else box?.optJSONObject("connection")
        host.updateConnection(owner, connection, host.density, canvas.pixelScale)
    }
}
