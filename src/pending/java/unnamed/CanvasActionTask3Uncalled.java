package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

/**
 * CanvasActionTask3's mode 0 (the bubble's context menu at the touch) and its default branch
 * (UiFunctions.applyStates), moved unchanged out of CanvasActionTask3.call: no file builds those
 * modes (only modes 2 and 3, CanvasComposeUtils.renderPanelLayout), and the default branch names a
 * member no file defines (UiFunctions.applyStates). The wrapper lines only hold them.
 */
final class CanvasActionTask3Uncalled {
    static Object call(byte b, Object first, Object second, Object third) {
        if (b != 0) {
                                // The applyStates result is returned directly, not Unit.
                                return UiFunctions.applyStates((CanvasHost) first, (MutableState) second, (MutableState) third, false);
        } else {
                BubbleGestureController controller = (BubbleGestureController) first;
                ElementState checks = (ElementState) second;
                ElementEntry element = (ElementEntry) third;
                // The menu opens at Offset.plus of the event's getTimeMs() value and the element's
                // offset.
                long touchOffset = checks.getTimeMs();
                long distance = element.getOffset();
                controller.openContextMenu(checks, Offset.plus(touchOffset, distance), true);
        }
        return null;
    }
}
