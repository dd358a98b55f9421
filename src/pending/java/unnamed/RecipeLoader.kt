/*
 * Fills a shared store with recipe results: loadRecipe publishes a formatted error, or null, for
 * the host's current item, and refreshRecipe polls for new results while its scope is active.
 */
package unnamed

import art.capycanvas.CanvasHost

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.coroutineContext
import kotlin.Pair

class RecipeLoader(
    private val host: CanvasHost,
    private val error: Exception?,
    private val input: Any?,
    private val retry: Boolean,
    private val store: MutableState<Any?>
) {
    suspend fun loadRecipe() {
        // The key is read before formatting, so a host that switched items while this ran is
        // detected.
        val idBefore = HostKeys.viewKey(host)

        val bitmap0 = if (error != null) {
            DrawingUtils.formatError(host, error, input as Boolean?, retry)
        } else {
            null
        }

        DrawingUtils.ensureActive(coroutineContext)
        // Only publish the result if the host still shows the same item
        if (idBefore == HostKeys.viewKey(host)) {
            store.value = bitmap0
        }
    }

    suspend fun refreshRecipe(scope: CoroutineScope) {
        store.value = null
        if (!retry) return

        while (ScopeUtils.isActive(scope)) {
            val request = RequestJson.build(input as JSONObject)
            // The previous result's request_id is sent back as known_request; with no result yet
            // knownId is null, and org.json's put then removes that key.
            val known = (store.value as JsonField?)?.first as JSONObject?
            val knownId: Long? = known?.optLong("request_id")
            val body = request.put("known_request", knownId)

            val jsonObj = RecipeRequests.send(host, body)
            if (jsonObj != null) {
                val frInfo = jsonObj.optJSONArray("alpha")

                // Only responses with a non-empty alpha array replace the store; other responses
                // leave the last result in place.
                if (frInfo != null && frInfo.length() > 0) {
                    val bitmap = withContext(CoroutineDispatchers.Default, WorkerTask(jsonObj, null, 11) as suspend CoroutineScope.() -> Any?)
                    store.value = JsonField(jsonObj, bitmap as BitmapHolder)
                }
            }

            Delayer.delay(16L)
        }
    }
}
