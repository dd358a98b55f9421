// The first commit's PanelExpansionCoroutine members that nothing calls (the class is never built; only its companion expand is called), kept here out of the build (moved unchanged from PanelExpansionCoroutine.kt): consumeLatest, refreshMetadata and expandPanel, on names no file defines (handleLatestItem, metadataRequest, CanvasHost.panelProgress).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.PanelDragController as CanvasContext
import unnamed.PanelExpansionSupport as ModifierUtils
import unnamed.PanelExpansionCoroutine.Companion.sendExpansionPayload
// consumeLatest is Compose's animateValueAsState effect again (CanvasTaskCoroutine2 case 2, which FloatAnimationDefaults builds):
// its target is the Animatable (AnimationStep2); handleLatestItem is that case's launched step, CanvasTaskCoroutine2 case 1.
import unnamed.AnimationStep2 as ItemTarget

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
