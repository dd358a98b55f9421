package unnamed

import android.content.ContentResolver
import android.net.Uri
import androidx.compose.ui.platform.SoftwareKeyboardController
import art.capycanvas.CanvasHost
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

// The pieces CanvasTaskCoroutine2's cases 2, 7, 16 and 19 name (the value animation's target channel,
// the command bar's keyboard, the navigator overview's snapshot and collector), which no other file gives.

/** The cursor of a target channel (case 2 reads the targets one after another). */
typealias ChannelCursor = ChannelIterator<Any?>

/** hasNext for a caller that hands its continuation in itself: the answer, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun ChannelIterator<Any?>.hasNext(continuation: Continuation<*>): Any? {
    val cursor = this
    val call: suspend () -> Boolean = { cursor.hasNext() }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
}

/**
 * What poll gives when no target is queued (or the channel is closed): the companion is that one value;
 * a closed channel's result with its cause (ClosedWithCause) is a FailedResult too.
 */
open class FailedResult {
    companion object : FailedResult()
}

/** The newest target queued on the channel without waiting, or FailedResult when there is none. */
@Suppress("UNCHECKED_CAST")
fun CancellableJob.poll(): Any? {
    val result = (this as ReceiveChannel<Any?>).tryReceive()
    return if (result.isSuccess) result.getOrNull() else FailedResult
}

/** Case 7 shows the soft keyboard (the command bar's field got the focus and no hardware keyboard is there). */
fun SoftwareKeyboardController.activate() = show()

/** The finished listener of the value animation (case 1), as a plain one-argument callback. */
typealias AnyValueCallback = ValueCallback<Any?, Any?>

/** Case 1 hands the value the animation reached to the finished listener. */
fun ValueCallback<Any?, Any?>.onValue(value: Any?): Any? = invoke(value)

/**
 * Case 16's snapshot (the navigator overview, NavigatorPanelsKt, keyed by the host and the tile drag): the tile
 * drag and the overview's region state, read together, so that a change of either is collected.
 */
class Flow2(private val tileDrag: ReadableState, private val region: MutableValueState, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = kotlin.Pair(tileDrag.value, region.value)
}

/**
 * Case 16's collector: keeps the overview's region among the host's regions (host.release: its owner's entry)
 * in step with the snapshot: the region while no tile is dragged, none while one is (as the canvas boxes'
 * connections, SuspendWorker 14). The owner's entry is dropped when the overview leaves (DispatchFunction2 2).
 */
class Flow3(@Suppress("UNUSED_PARAMETER") kind: Int, private val host: CanvasHost, private val owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val snapshot = value as kotlin.Pair<*, *>
        host.release(owner, if (snapshot.first != null) null else snapshot.second)
    }
}

/**
 * Case 19's read of the picked palette file (the palette import): CanvasActionCoroutine 17, which reads it up to the
 * engine's limit and hands it to the engine's import, taking the resolver first (SuspendTask's twin of case 19 builds it
 * so, as IoTask(resolver, uri, host, null, 17)).
 */
@Suppress("UNUSED_PARAMETER")
fun ContentTask(host: CanvasHost, resolver: ContentResolver, uri: Uri?, completion: Continuation<*>?, kind: Int) =
    CanvasActionCoroutine(resolver, uri, host, completion, 17)

/** Case 19 sends the engine's import action for the file read (a new palette) as the panel's other requests go. */
fun PaletteState.importPalette(action: JSONObject, callback: Transformer<*, *>) = runAction(action, callback)
