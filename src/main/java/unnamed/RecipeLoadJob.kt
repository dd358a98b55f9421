/*
 * Runs one of two loads off the main thread and reports its progress, result and errors through
 * Compose state. The mode picks the path. A nonzero mode fetches one JSON object on
 * Dispatchers.IO, passes it to the callback and raises the loading flag while it runs. Mode zero
 * reads a list from the loading slot, fetches its entries and recipes, and publishes a
 * RecipeBundle. The same slots are cast differently per mode (label as Context or String, key as
 * Uri or String, callback as a function or an error state), so callers must fill them to match the
 * mode.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.Pair
import kotlin.coroutines.Continuation

class RecipeLoadJob(
    private val mode: Byte,
    private val key: Comparable<*>,
    private val label: Any,
    private val loading: MutableState<Any?>,
    private val callback: Any,
    private val host: CanvasHost,
    private val result: MutableState<Any?>,
    private val settings: JSONObject
) : BinaryFunction<Any?, Any?, Any?> {
    /**
     * The form the profile composable (mode 0) and ActionDispatcher4 (mode 1) build: the slots in
     * order, the continuation, then the mode.
     */
    constructor(
        key: Comparable<*>, label: Any, loading: MutableState<Any?>, callback: Any, host: CanvasHost,
        result: MutableState<Any?>, settings: JSONObject, completion: Continuation<*>?, mode: Byte,
    ) : this(mode, key, label, loading, callback, host, result, settings)

    /** Launched as an effect or a job with its scope and continuation: runs the load. */
    override fun apply2(scope: Any?, continuation: Any?): Any? =
        callSuspending(continuation as Continuation<*>) { load() }

    /**
     * Both paths rethrow CancellationException and store any other Exception in a state, so a
     * failed load never escapes the coroutine.
     */
    suspend fun load() {
        if (mode != 0.toByte()) {
            loading.value = true
            try {
                val json = withContext<JSONObject?>(Dispatchers.IO) {
                    CanvasDialogsLoader.fetch(
                        label as Context,
                        key as Uri,
                        settings as JSONObject,
                        host as CanvasHost
                    )
                }
                (callback as Function1<JSONObject?, Unit>)(json)
                // Cleared only after the callback returns, so an error from an earlier run stays
                // visible until this run succeeds.
                result.value = null
            } catch (e: CancellationException) {
                // Rethrown so the coroutine's cancellation is not recorded as a load error.
                throw e
            } catch (e: Exception) {
                result.value = e
            } finally {
                // The flag is reset on success, on failure and on cancellation.
                loading.value = false
            }
            return
        }
        // In this mode the callback slot holds the state that receives load errors.
        val errors = callback as MutableState<Any?>
        // A null list ends this mode before any state is touched, so the earlier result and errors
        // stay as they were.
        val list = loading.value as List<*>? ?: return
        // The old result is dropped before fetching, so a failed load leaves result null and only
        // errors set.
        result.value = null
        try {
            val snapshot = withContext<Pair<JSONObject, List<*>>>(Dispatchers.IO) {
                CanvasDialogsLoader.fetchList(
                    list,
                    settings,
                    key as String,
                    label as String
                )
            }
            val recipeJson = snapshot.first
            val entries = snapshot.second
            // Runs after the IO block returns, on the caller's dispatcher, using the same list.
            val recipes = CanvasDialogsLoader.fetchRecipe(host, list)
            result.value = RecipeBundle(list, recipes, entries, recipeJson)
            // Cleared only once the bundle is published.
            errors.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errors.value = e
        }
    }
}
