package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import art.capycanvas.CanvasHost

/**
 * The pointer handler of a visible, non-group layer row (LayerRowContent, restarted when the layer or its
 * selection changes): each pointer that presses on the row is handed to the engine as layer touches of the
 * row's layer (TouchForwarder.sendLayerTouch: "down", then "move" while it is held, "up" on release, or
 * "cancel" when the gesture ends otherwise), in the row's coordinates. Nothing is consumed, so the row's
 * click and long press still see the press.
 */
class JobKeyHandler(
    @JvmField val host: CanvasHost,
    @JvmField val layerId: Long,
    @JvmField val selected: Boolean,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            TouchForwarder.sendLayerTouch(host, 0L, down.id.value, "down", layerId, down.position.packedValue, down.uptimeMillis)
            var position = down.position
            var released = false
            try {
                while (true) {
                    val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { it.id == down.id } ?: break
                    position = change.position
                    if (!change.pressed) {
                        TouchForwarder.sendLayerTouch(host, 0L, down.id.value, "up", layerId, position.packedValue, change.uptimeMillis)
                        released = true
                        break
                    }
                    TouchForwarder.sendLayerTouch(host, 0L, down.id.value, "move", layerId, position.packedValue, change.uptimeMillis)
                }
            } finally {
                if (!released) {
                    TouchForwarder.sendLayerTouch(host, 0L, down.id.value, "cancel", layerId, position.packedValue,
                        android.os.SystemClock.uptimeMillis())
                }
            }
        }
    }
}
