package unnamed

import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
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
    val pressed: ValueState
}

/** An engine request of the import controller (kind 5): the JSON message handed to the engine as it is. */
class EngineMessageTask(private val message: JSONObject, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(handle: Any?): Any? {
        Native.dispatch(handle as Long, message.toString())
        return Unit
    }
}

/** The IO dispatcher under the holder form the bodies read it by (IoDispatcher.INSTANCE). */
object IoContext {
    @JvmField val INSTANCE: CoroutineContext = Dispatchers.IO
}

/** A new file in the host's temporary directory, named with [prefix] and [suffix]. */
fun CanvasHost.Storage.createFile(prefix: String, suffix: String): File = createTempFile(prefix, suffix)

/** The context the colour UI answers in: the host's locale. */
fun CanvasHost.colorContext(): String = getLocaleTag()

/**
 * The reply of a renderer_stats request (kind 20): kept in [latest] and shown through [target].
 */
class StatsCallback(
    private val latest: Ref.ObjectRef<Any?>,
    private val target: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(reply: Any?): Any? {
        latest.element = reply
        target.value = reply
        return Unit
    }
}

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
