package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import art.capycanvas.CanvasHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effect blocks started by LaunchedEffect with their scope and continuation, by kind: 16 (the
 * navigator overview, NavigatorPanelsKt, keyed by the host and the tile drag) keeps the overview's
 * region among the host's regions (host.release: its owner's entry) in step with the tile drag
 * and the overview's region state: the region while no tile is dragged, none while one is (as the
 * canvas boxes' connections, SuspendWorker 14). The owner's entry is dropped when the overview
 * leaves (DispatchFunction2 2). (The first commit's Java builds CanvasTaskCoroutine2's kinds under
 * this name: its 28, the stroke recording's save, is built as CanvasTaskCoroutine2 now.)
 */
class ImportWorker private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val host: CanvasHost,
    private val kind: Byte,
) : Callback2<Any?, Any?, Any?> {
    constructor(
        tileDrag: State<*>,
        regionState: State<*>,
        owner: Any?,
        host: CanvasHost,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Byte,
    ) : this(tileDrag, regionState, owner, host, kind)

    private suspend fun run() {
        check(kind.toInt() == 16) { "ImportWorker kind $kind" }
        val tileDrag = first as State<*>
        val regionState = second as State<*>
        snapshotFlow { kotlin.Pair(tileDrag.value, regionState.value) }.collect { pair ->
            host.release(third, if (pair.first != null) null else pair.second)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
