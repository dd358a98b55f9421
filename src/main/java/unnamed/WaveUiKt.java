package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The bubble canvas under the name CanvasScreen draws it by: BubbleUiKt.drawBubbleCanvas.
 */
public final class WaveUiKt {
    public static void drawBubbleCanvas(BubbleGestureController controller, Composer composer, int changed) {
        BubbleUiKt.drawBubbleCanvas(controller, composer, changed);
    }
}
