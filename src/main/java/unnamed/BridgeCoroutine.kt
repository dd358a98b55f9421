/*
 * Runs one of nine suspend tasks picked by the branch byte, with payload and host cast to a
 * different type in each: a frame loop answering "ready" frames, a phone menu fetch, gated
 * Announcer fires, a locked ICC file save, a delayed show, a drag reset and a timeline cleanup.
 * The closing flag gates most branches.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState

import art.capycanvas.CanvasHost

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import org.json.JSONObject
import org.json.JSONTokener

class BridgeCoroutine(private val closing: Boolean, private val payload: Any?, private val host: Any?, private val branch: Byte) : suspend (CoroutineScope) -> Unit {

    /** The form the callers build: the completion slot of the compiled lambda before the branch. */
    constructor(closing: Boolean, payload: Any?, host: Any?, completion: kotlin.coroutines.Continuation<*>?, branch: Byte) : this(closing, payload, host, branch)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (branch.toInt()) {
            0 -> {
                val channel = host as ChannelHolder
                var reply = channel.sendAndAwait(JsonBuilder.objectOf("op" to "ready")) as String?
                // Keep answering "ready" frames until the bridge reports the close or park flag.
                while (!JSONObject(reply).optBoolean(if (closing) "close" else "park")) {
                    // Each round asks the payload function whether the canvas is dirty. A dirty
                    // canvas runs a ValueMapper(2) block, and a clean one only has a render
                    // requested.
                    val dirty = (payload as () -> Any?)() as Boolean
                    val canvas = channel.host as CanvasHost
                    if (dirty) canvas.runBlock(ValueMapper(2)) else CanvasHost.requestRender(canvas)
                    // The 16 ms pause caps the loop at about 60 rounds a second, and delay lets
                    // cancellation stop the loop between rounds.
                    delay(16L)
                    reply = channel.sendAndAwait(JsonBuilder.objectOf("op" to "ready")) as String?
                }
            }
            1 -> {
                val canvasHost = host as CanvasHost
                if (!closing) return
                val text = canvasHost.channel.sendAndAwait(JsonBuilder.objectOf("op" to "phone_menu")) as String?
                val reply = JSONTokener(text).nextValue() as? JSONObject
                if (reply != null) {
                    val snapshot = canvasHost.getModel()
                    if (snapshot != null) {
                        val panel = snapshot.optJSONObject("state")
                        if (panel != null) {
                            val phone = panel.optJSONObject("phone")
                            // The reply is published only while the current model has
                            // state.phone.menu set to true. A missing level at any point leaves
                            // the state unchanged.
                            if (phone != null && phone.optBoolean("menu")) (payload as MutableState<Any?>).value = reply
                        }
                    }
                }
            }
            2 -> if (host as MenuInputSession? != null && closing) Announcer.fire(payload as Announcer)
            3 -> if (closing && (host as JSONObject).isNull("name")) Announcer.fire(payload as Announcer)
            4 -> {
                val context = host as Context
                val name = payload as String
                synchronized(IccFileStore.lock) { IccFileStore.save(context, name, closing) }
            }
            5 -> if (closing && (host as JSONObject? != null)) Announcer.fire(payload as Announcer)
            6 -> {
                val nodeApplier = host as NodeApplier
                // Hides at once unless the flag state is true and closing is set. Otherwise it
                // waits 500 ms, and cancellation during that wait skips the show.
                if (!((payload as MutableState<Any?>).value as Boolean) || !closing) {
                    nodeApplier.hide()
                    return
                }
                delay(500L)
                nodeApplier.show(MutatePriority.Default)
            }
            7 -> {
                val controller = host as DragController
                controller.setEnabled(true)
                controller.setTarget(null)
                controller.reset()
                // The selection survives only when closing and some payload entry's "id" equals
                // the selected id. Every other case clears it.
                if (closing && (payload as ArrayList<*>).any { (it as JSONObject).getInt("id") == controller.selectedId() }) return
                controller.selection.value = null
            }
            else -> {
                val timeline = payload as TimelineState
                // && binds tighter than ||, so the timeline clears when not closing, when "prompt"
                // is non-null, or when a set primary is missing from the entries.
                if (!closing || !(host as JSONObject).isNull("prompt") || timeline.primary() != null && !StringUtils.contains(timeline.entries, timeline.primary())) timeline.clear()
                if (timeline.secondary() != null && !StringUtils.contains(timeline.entries, timeline.secondary())) timeline.setSecondary(null)
            }
        }
    }
}
