package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * The bubble canvas's content (BubbleUiKt.drawBubbleCanvas, kind 1): one layer over the whole
 * canvas whose pointers run the controller's bubble gestures (DragGestureHandler4 variant 0), with
 * the controller's bubbles in the engine's order over it, each drawn over the whole layer at its
 * origin (drawBubbleItem: its parts; drawBubbleStamp: its stamp, dp to px by density). state is the
 * engine state the canvas was drawn for, theme the colours provided around this content.
 */
class BubbleCanvasContent(
    val host: CanvasHost,
    val state: JSONObject,
    val controller: BubbleGestureController,
    val density: Float,
    val theme: ThemeColors,
    val kind: Byte,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The lambda skips by changed as a composable lambda does.
        val content: @Composable () -> Unit = { Bubbles() }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Bubbles() {
        Box(Modifier.fillMaxSize().pointerInput(controller, DragGestureHandler4(0, controller, true))) {
            val bubbles = controller.bubbleNodes.values.map { it as ElementState }.sortedBy { it.order.intValue }
            for (bubble in bubbles) {
                key(bubble.id) {
                    BubbleUiKt.drawBubbleItem(host, bubble, currentComposer, 0)
                    BubbleUiKt.drawBubbleStamp(host, bubble, density, currentComposer, 0)
                }
            }
        }
    }
}
