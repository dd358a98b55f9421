package unnamed

import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// The app's classes under the names and forms CanvasJobCoroutine's bodies use (its import aliases
// point there).

/** Job.join, as the compiled bodies call it with their own continuation: Unit or COROUTINE_SUSPENDED. */
fun Job.join(continuation: Continuation<*>): Any? = callSuspending(continuation) { join() }

/** What a press-tracked block sets while it runs (kind 1): its pressed flag. */
interface PressHandler {
    val pressed: MutableState<Any?>
}

/** The IO dispatcher under the holder form the bodies read it by (IoDispatcher.INSTANCE). */
object IoContext {
    @JvmField val INSTANCE: CoroutineContext = Dispatchers.IO
}

/** A new file in the host's temporary directory, named with [prefix] and [suffix]. */
fun LazyListMeasureParams.createFile(prefix: String, suffix: String): File = createTempFile(prefix, suffix)

/** The context the colour UI answers in: the host's locale. */
fun CanvasHost.colorContext(): String = getLocaleTag()

/**
 * Collects a flow's values into [items] and shows the list so far through [state] (kinds 22 and
 * 25: the readiness and the ready sessions).
 */
class ListStateCollector(
    private val items: ArrayList<Any?>,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        items.add(value)
        state.value = ArrayList(items)
    }
}

// ---- kind 16: the drag event pump (the drag events are CanvasSessionTask's, by import aliases)

/** A channel's receive, as the compiled bodies call it with their own continuation. */
fun kotlinx.coroutines.channels.ReceiveChannel<Any?>.receive(continuation: Continuation<*>): Any? =
    callSuspending(continuation) { receive() }

/** Hands a move of the drag to the cell the dragging side reads. */
fun AnimatableRef.offer(event: Any?) {
    value = event
}

// ---- kinds 13-15, 17 and 18: the engine's page requests, on the host's drawing navigator

/** The host's drawing navigator: the view model's client of the open drawings. */
val CanvasHost.navigator: ApiClient get() = apiClient

/** Opens drawing [drawingId]; the engine's close flag is the switch's reload flag. */
fun ApiClient.openPage(drawingId: Long, close: Boolean) = stepTo(drawingId, close)

/** The engine ended a page move: a drawing asked for meanwhile is switched to. */
fun ApiClient.finish(done: Boolean) {
    if (done) onSwitchCompleted()
}

/** Runs the engine's page request as an op of the drawing list; its answer is the result. */
fun ApiClient.handle(request: JSONObject, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { send(request) }

/** A tabs op's answer, under the name and form the page move (MultiStepContinuation 4) asks it: the continuation last. */
fun ApiClient.B(op: JSONObject, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { sendRequest(op) }

/** Switches to a drawing (closing it when asked), under the name the page move calls. */
fun ApiClient.K(drawingId: Long, close: Boolean) = stepTo(drawingId, close)

/** Whether the page animation the cell holds (its job) has ended; an empty cell has nothing running. */
fun AnimatableRef.awaitFinished(continuation: Continuation<*>): Any? =
    callSuspending(continuation) { (value as Job?)?.isCompleted ?: true }

// ---- kind 6: the engine's file request and the capture

/** Takes the engine's file request into the running capture: true when capture is on and has a handle. */
fun FileStorage.open(request: JSONObject, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { captureEnabled.value && handle != 0L }

// ---- the last kind: the event pump

/** An event of a tagged event stream: its tag and payload, as an EventSink takes them. */
class TaggedEvent(@JvmField val tag: Int, @JvmField val payload: java.io.Serializable)

typealias TaggedEventSource = kotlinx.coroutines.channels.ReceiveChannel<TaggedEvent>

/** Hands each event of the source to the sink; when the source ends the sink is closed and the pump waits to be cancelled. */
object TaggedEventPump {
    @JvmStatic fun pump(source: TaggedEventSource, sink: EventSink, continuation: Continuation<*>): Any? =
        callSuspending(continuation) {
            for (event in source) sink.post(event.tag, event.payload)
            sink.close()
            kotlinx.coroutines.awaitCancellation()
        }
}
