/*
 * Restores a saved list position once. When the threshold is exactly zero and the input matches
 * the key, the saved index is clamped to the config's last layer, applied through ClampWork, and
 * the saved pair is then cleared.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState

import org.json.JSONObject

import kotlinx.coroutines.CoroutineScope
import kotlin.Pair
import androidx.compose.foundation.lazy.LazyListState as Gesture

class LayerClampCoroutine(private val threshold: Float, private val key: String, private val input: MutableState<Any?>, private val result: MutableState<Any?>, private val worker: Gesture, private val config: JSONObject) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val output = this.result
        // A different input discards the saved pair. A nonzero threshold with a matching key keeps
        // the pair for a later run.
        if (threshold != 0.0f || input.value as String? != key) {
            if (input.value as String? != key) output.value = null
            return
        }
        val saved = output.value as Pair<*, *>? ?: return
        val savedIndex = (saved.first as Number).toInt()
        var lastLayer = JsonBuilder.array("layers", config).length() - 1
        if (lastLayer < 0) lastLayer = 0
        // For example, saved index 7 with 3 layers clamps to 2, and an empty layer list clamps to
        // 0.
        val index = if (savedIndex > lastLayer) lastLayer else savedIndex
        val offset = (saved.second as Number).toInt()
        worker.process(MutatePriority.Default, ClampWork(worker, index, offset, null))
        output.value = null
    }
}
