/*
 * Starts pointer gestures for target, which variant types as a BubbleGestureController (variant
 * 0), run through awaitScope, or as a DragController (variant 1), launched through GestureLoops.
 * When enabled is false, no gesture starts and the controller is reset at once instead.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
// The app's pointer-input node, cast to where its pointer-event scope is taken: Compose's PointerInputScope.
import androidx.compose.ui.input.pointer.PointerInputScope as PointerNode
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DragGestureHandler4(
    val variant: Byte,
    val target: Any?,
    val enabled: Boolean
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        val scope = this
        // Any other variant returns without doing anything.
        when (this@DragGestureHandler4.variant.toInt()) {
            0 -> {
                val controller = target as BubbleGestureController
                if (!enabled) {
                    controller.finish()
                    return
                }
                try {
                    val gesture = GestureCoroutine(controller, null, 2.toByte())
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                        (scope as PointerNode).awaitScope(gesture, cont)
                    }
                } finally {
                    controller.finish()
                }
            }
            1 -> {
                val dragController = target as DragController
                if (!enabled) {
                    dragController.setStopped(true)
                    // A controller that still reports an active item is only marked stopped, not
                    // cleared.
                    if (dragController.activeItem() == null) {
                        dragController.clear()
                    }
                    return
                }
                // Unlike variant 0, this branch calls no finishing step once the launched gesture
                // returns.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    GestureLoops.launchGesture(
                        scope,
                        GestureCoroutine(dragController, null, 5.toByte()),
                        cont
                    )
                }
            }
        }
    }
}
