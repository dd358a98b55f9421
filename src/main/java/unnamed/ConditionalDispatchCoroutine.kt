/*
 * Waits inside a pointer-input scope for a down change. When ComposeHelpers.isFlag42Set accepts
 * the host's state flags, it calls a() on that change and sends the payload given at construction
 * to the controller. The same payload object is sent on every matching run.
 */
package unnamed

import org.json.JSONObject
import unnamed.PressedButtons as ComposeHelpers
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class ConditionalDispatchCoroutine(
    val controller: PanelDragController,
    val payload: JSONObject
) {
    suspend fun run(host: AwaitPointerEventScope, kind: Int) {
        val pass = PointerEventPass.Initial
        when (kind) {
            0 -> {
                val change = Delayer.awaitDown(host, false, pass)
                if (ComposeHelpers.isFlag42Set(host.i.state.flags)) {
                    change.a()
                    controller.send(payload)
                }
            }
            1 -> {
                // Kind 1 passes true and no pass, so awaitDown uses its own default pass. Kind 0
                // and every other kind use false with the Initial pass.
                val change = Delayer.awaitDown(host, true)
                if (ComposeHelpers.isFlag42Set(host.i.state.flags)) {
                    change.a()
                    controller.send(payload)
                }
            }
            else -> {
                val change = Delayer.awaitDown(host, false, pass)
                if (ComposeHelpers.isFlag42Set(host.i.state.flags)) {
                    change.a()
                    controller.send(payload)
                }
            }
        }
    }
}
