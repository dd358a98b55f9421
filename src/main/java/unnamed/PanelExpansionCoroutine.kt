/*
 * Builds and sends panel expansion payloads, guards mutations so only the newest one holds a
 * shared slot, and loads a result by id off the main thread. The expansion helper stores the
 * action host's reply in expandedPanel and then refreshes. The mutation runner first swaps itself
 * into the guard's currentMutator and cancels whatever it displaced. Only after that does it run
 * its block under the guard's lock.
 */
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
            // "heights" pairs zero with the host's density, and "closing" is true only when no
            // closing value was passed.
            val payload = JsonUtils.buildObject(
                "type" to "expansion", "panel" to panel,
                "heights" to JSONArray(listOf(0.0f, host.density)),
                "progress" to progress,
                "from" to from, "closing" to (closing == null),
            )
            host.expandedPanel.value = ModifierUtils.sendAction(actionHost, payload)
            host.sendRefresh()
        }
    }

    suspend fun <R> runMutation(scope: CoroutineScope, mutex: MutationGuard, ready: suspend () -> R): R {
        // The scope must carry a Job, or the !! throws.
        val mutator = ActiveMutation(scope.coroutineContext[Job]!!)
        while (true) {
            val current = mutex.currentMutator.get()
            // Both sides use the default priority, so this never throws.
            if (current != null && MutationPriority.Default < MutationPriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another caller swapped in between the read and this compareAndSet, the loop
            // rereads and retries.
            if (mutex.currentMutator.compareAndSet(current, mutator)) {
                // The displaced job is cancelled after this mutator is installed, and this call
                // then waits on the lock until it is released.
                current?.job?.cancel(MutationCancelledException("Mutation interrupted", 1))
                break
            }
        }
        return mutex.lock.withLock {
            try {
                ready()
            } finally {
                // This clears the slot only if it still holds this mutator, so a newer mutator is
                // not unset.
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
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = e
            }
        } finally {
            // This runs on success, error and cancellation alike.
            loadingState.value = false
        }
    }
}
