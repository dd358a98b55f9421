package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads the stored colour profile id: the engine's answer for its file (SuspendCall's "get"). */
class FetchItemTask(private val id: String, private val context: Context) : suspend (CoroutineScope) -> Any? {

    /** The form with the context first and the block's continuation (unused). */
    constructor(context: Context, id: String, completion: Continuation<*>?) : this(id, context)

    override suspend fun invoke(scope: CoroutineScope): Any? = SuspendCall(context, id, 19).invoke(scope)
}

/**
 * The first commit's name for CoroutineTask3 kind 1 (SetItemVisibilityCoroutine and SuspendWorker's
 * visibility step call it): under the profile store's lock, the stored profile id's menu visibility
 * is stored as given.
 */
typealias SetItemVisibilityTask = CoroutineTask3

/** Ends a busy period: the flag state takes value (false when the work is done). */
fun ResultUtils.release(state: MutableState<Any?>, value: Any?) {
    state.value = value
}

/** Reads the stored colour profile item with this id (FetchItemTask's work), for a caller already on the IO dispatcher. */
suspend fun ResultUtils.load(context: Context, id: String): Any? =
    kotlinx.coroutines.coroutineScope { FetchItemTask(id, context).invoke(this) }
