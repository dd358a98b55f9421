package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * The bubble canvas's content (BubbleUiKt.drawBubbleCanvas, kind 1): one layer over the whole
 * canvas with the controller's bubbles in the engine's order, each drawn over the layer at its
 * origin (drawBubbleItem: the bubble's content; drawBubbleStamp: its stamp, dp to px by density).
 * The layer takes no pointers: touches reach the canvas view, which hands them to the controller
 * (its hit test), so a pointer layer here would keep strokes and the mouse wheel from the
 * canvas. state is the engine state the canvas was drawn for, theme the colours provided around
 * this content.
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
        Box(Modifier.fillMaxSize()) {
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
