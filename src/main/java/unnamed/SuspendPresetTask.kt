package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// Its own file (split from ColorWheelParts.kt, which LayerCanvasContent alone builds): BubbleGestureController,
// which the start reaches, also builds it, and a Kotlin file comes into the build whole.

/**
 * Kind 24, the colour wheel's request sender (LayerCanvasContent): hands the request to the wheel's channel.
 * Kind 17, a bubble gesture's hold timer (BubbleGestureController.scheduleHold, with the gesture and the
 * controller): the gesture is the controller's pending hold; once the long-press time passes with the gesture
 * still pending (a move past the slop or a second touch clears it and cancels the timer), the bubble is
 * selected at the press, as a primary-button press selects it (GestureCoroutine, selectBubble), and the gesture
 * is done (isDone).
 */
class SuspendPresetTask(
    private val request: Any?,
    private val channel: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 17.toByte()) {
            val gesture = request as GestureState
            val controller = channel as BubbleGestureController
            controller.pendingHold = gesture
            delay(controller.longPressMs)
            if (controller.pendingHold === gesture) {
                controller.pendingHold = null
                controller.openContextMenu(gesture.element, gesture.startPosition, false)
                // The hold has acted: the gesture's release sends no tap, and its cancel closes the menu (endGesture).
                gesture.isDone = true
            }
            return
        }
        check(kind == 24.toByte()) { "SuspendPresetTask kind $kind is built by nothing" }
        (channel as SendChannel<Any?>).send(request)
    }
}
