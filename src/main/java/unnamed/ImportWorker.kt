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
 * leaves (DispatchFunction2 2).
 */
class ImportWorker(
    private val tileDrag: State<*>,
    private val regionState: State<*>,
    private val owner: Any?,
    private val host: CanvasHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Callback2<Any?, Any?, Any?> {
    private suspend fun run() {
        check(kind.toInt() == 16) { "ImportWorker kind $kind" }
        snapshotFlow { kotlin.Pair(tileDrag.value, regionState.value) }.collect { pair ->
            host.release(owner, if (pair.first != null) null else pair.second)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
