package unnamed

import art.capycanvas.CanvasHost

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.PanelDragController as CanvasContext
import unnamed.PanelExpansionSupport as ModifierUtils
import unnamed.SilentCancellationException as MutationCancelledException

class PanelExpansionCoroutine {
    companion object {
        @JvmStatic
        @JvmName("expand")
        suspend fun sendExpansionPayload(host: CanvasContext, actionHost: CanvasHost, panel: String, from: JSONObject?, closing: String?, progress: Float) {
            // "closing" is true exactly when no closing id is passed; "heights" spans 0 to the
            // layout density.
            val payload = JsonUtils.buildObject(
                "type" to "expansion", "panel" to panel,
                "heights" to JSONArray(listOf(0.0f, host.density)),
                "progress" to progress,
                "from" to from, "closing" to (closing == null),
            )
            // The action's result becomes the expanded panel, then a refresh pushes it out.
            host.expandedPanel.value = ModifierUtils.sendAction(actionHost, payload)
            host.sendRefresh()
        }
    }

    // Handles only the newest element available in the channel, each in its own coroutine.
    suspend fun consumeLatest(scope: CoroutineScope, channel: ReceiveChannel<Any?>, target: ItemTarget, firstState: MutableState<Any?>, secondState: MutableState<Any?>) {
        for (item in channel) {
            // If another element is already buffered, it replaces item, and item is dropped
            // unhandled.
            val latest = channel.tryReceive().getOrNull() ?: item
            scope.launch { handleLatestItem(latest, target, firstState, secondState) }
        }
    }

    suspend fun refreshMetadata(actionHost: CanvasHost, sourceState: State<JSONObject?>, targetState: MutableState<JSONObject?>) {
        val source = sourceState.value ?: return
        // Read before the suspending evaluate so staleness can be checked once it returns.
        val key = actionHost.getLocaleTag()
        val format = source.getString("format")
        val keep = source.getJSONObject("metadata").getString("keep")
        // Throws ClassCastException if evaluate yields anything but a String.
        val response = actionHost.evaluate { metadataRequest(format, keep) } as String
        val metadata = JSONObject(response)
        // Only apply the result if nothing changed while it was being fetched.
        if (key == actionHost.getLocaleTag() &&
            format == sourceState.value?.optString("format") &&
            keep == sourceState.value?.getJSONObject("metadata")?.getString("keep")
        ) {
            val current = targetState.value
            // With no current value, the fetched metadata is discarded.
            if (current != null) {
                // A new object is assigned, so the state sees a change; the previous object is
                // left unmodified.
                val copy = JSONObject()
                for (name in current.keys()) copy.put(name, current.get(name))
                copy.put("metadata", metadata)
                targetState.value = copy
            }
        }
    }

    suspend fun <R> runMutation(scope: CoroutineScope, mutex: MutationGuard, ready: suspend () -> R): R {
        // Requires the scope to carry a Job; otherwise this throws.
        val mutator = ActiveMutation(scope.coroutineContext[Job]!!)
        while (true) {
            val current = mutex.currentMutator.get()
            // Both sides use the default priority, so this never throws.
            if (current != null && MutationPriority.Default < MutationPriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Retries if another mutator was installed between the read and this swap.
            if (mutex.currentMutator.compareAndSet(current, mutator)) {
                // The previous mutation is cancelled only after this one is installed.
                current?.job?.cancel(MutationCancelledException("Mutation interrupted", 1))
                break
            }
        }
        return mutex.lock.withLock {
            try {
                ready()
            } finally {
                // Clears only if still ours, so a newer mutator installed meanwhile is kept.
                mutex.currentMutator.compareAndSet(mutator, null)
            }
        }
    }

    suspend fun loadContext(onResult: (Any?) -> Unit, context: Context, request: JSONObject, errorState: MutableState<Exception?>, loadingState: MutableState<Boolean>) {
        try {
            try {
                val id = request.getString("id")
                val result = withContext(Dispatchers.IO) { ResultUtils.load(context, id) }
                onResult(result)
            } catch (e: Exception) {
                errorState.value = e
            }
        } finally {
            // Runs on success, error and cancellation alike.
            loadingState.value = false
        }
    }

    suspend fun expandPanel(
        host: CanvasContext, actionHost: CanvasHost, panelId: String?,
        state: MutableState<String?>,
    ) {
        // A null panelId reuses the stored panel, which is then closed; with both null nothing
        // happens.
        val value = panelId ?: state.value ?: return; state.value = value
        val payload = host.buildStatePayload()
        // Falls back to 200 ms when the setting is absent.
        val delayMs = actionHost.getConfig().optLong("panel_expansion_ms", 200L)
        ModifierUtils.delayAndRun(delayMs, immediate = true) { progress: Float ->
            sendExpansionPayload(host, actionHost, value, payload, panelId, progress)
        }
        if (panelId == null) {
            host.expandedPanel.value = null
            state.value = null
            host.sendRefresh()
            return
        }
        // Suspends until cancelled, resending on every progress change.
        snapshotFlow { actionHost.panelProgress(host) }.collect { progress ->
            sendExpansionPayload(host, actionHost, value, payload, panelId, progress)
        }
    }
}
