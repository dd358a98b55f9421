/*
 * A layout modifier that can be cleared and gets events carrying bar geometry and a pointer pass.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface LayoutEventListener extends LayoutModifier {
    void clear();

    void onEvent(CanvasBarGeometry canvasBarGeometry, PointerEventPass gestureStage);
}
