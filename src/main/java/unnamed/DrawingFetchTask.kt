/*
 * Reads the request's "id" and fetches that item on the IO dispatcher. The item, as a JSONObject,
 * goes with the session and both state holders to the profile-update handler. Any failure other
 * than cancellation becomes the error state's value, including a missing "id" or a wrong result
 * type.
 */
package unnamed

import androidx.compose.runtime.MutableState

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DrawingFetchTask(
    private val appContext: Context,
    private val requestJson: JSONObject,
    private val cache: PrintSession,
    private val successFlow: MutableState<Any?>,
    private val errorFlow: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val id = requestJson.getString("id")
            val item = withContext(Dispatchers.IO, FetchItemTask(id, appContext)) as JSONObject
            SwitcherComposables.onProfileUpdated(cache, successFlow, errorFlow, item)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine still stops it instead of showing up as an
            // error.
            throw e
        } catch (e: Exception) {
            errorFlow.value = e
        }
    }
}
