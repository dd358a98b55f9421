/*
 * Reads the item id from the JSON, then runs a fetch or a visibility update for that item on the
 * IO dispatcher; successes increment counter, any exception is stored in state, and the lock is
 * released in every case.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState as ParcelableIntState

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// variant 0 fetches the item, any other variant updates its visibility
suspend fun setItemVisibility(
    variant: Int,
    context: Context,
    json: JSONObject,
    counter: ParcelableIntState,
    state: MutableState<Exception?>,
    lock: MutableState<Any?>
) {
    try {
        val id = json.getString("id")
        when (variant) {
            0 -> withContext(Dispatchers.IO, FetchItemTask(context, id, null))
            else -> {
                // A missing "visible" key counts as visible, so hidden is then false.
                val hidden = !json.optBoolean("visible", true)
                withContext(Dispatchers.IO, SetItemVisibilityTask(context, id, hidden, null) as suspend CoroutineScope.() -> Any?)
            }
        }
        // Reached only when the task returns without throwing.
        counter.intValue++
    } catch (e: Exception) {
        state.value = e
    } finally {
        // Runs after success and failure alike, including when getString finds no "id".
        ResultUtils.release(lock, false)
    }
}
