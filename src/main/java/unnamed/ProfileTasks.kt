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
 * Shows or hides the stored profile id in the profile menus: the hidden list in menus.json is
 * updated under the profile store's lock; the answer is the new hidden list.
 */
class SetItemVisibilityTask(
    private val context: Context,
    private val id: String,
    private val hidden: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        synchronized(ProfileStore.lock) { IccFileStore.updateMenuVisibility(context, id, !hidden) }
}

/** Ends a busy period: the flag state takes value (false when the work is done). */
fun ResultUtils.release(state: MutableState<Any?>, value: Any?) {
    state.value = value
}

/** Reads the stored colour profile item with this id (FetchItemTask's work), for a caller already on the IO dispatcher. */
suspend fun ResultUtils.load(context: Context, id: String): Any? =
    kotlinx.coroutines.coroutineScope { FetchItemTask(id, context).invoke(this) }
