/*
 * A pointer input handler whose mode byte picks one of three gesture loops, each skipped entirely
 * when disabled. Mode 0 runs a PanelDragHandler over two MutableStates inside
 * awaitPointerEventScope. Mode 1 hands ey0.J a ResumableDrag over a CanvasHost, a ColorState and
 * the context's CancellableTask. Any other mode hands ey0.J a PanelDragHandler over a
 * TimelineState and a BinaryFunction. The call returns Unit once the inner work finishes, or the
 * suspended marker when it suspends.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import kotlin.coroutines.Continuation;

public final class PointerGestureHandler2 implements PointerInputEventHandler {
    public final byte mode;
    public final Object first;
    public final boolean enabled;
    public final Object second;

    public PointerGestureHandler2(byte mode, Object first, Object second, boolean enabled) {
        this.mode = mode;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object unit = rb2.a;
        uw suspended = uw.COROUTINE_SUSPENDED;
        Object second = this.second;
        Object first = this.first;
        boolean enabled = this.enabled;
        byte mode = this.mode;
        Object result = unit;
        if (mode != 0) {
            if (mode != 1) {
                // A disabled handler returns Unit at once and installs no gesture loop.
                if (!enabled) {
                    return unit;
                }
                TimelineState timelineState = (TimelineState) first;
                BinaryFunction function2 = (BinaryFunction) second;
                Object outcome = ey0.J(scope, new PanelDragHandler(timelineState, function2, null, (byte) 15), continuation);
                // A result other than the suspended marker means the loop completed, so Unit is
                // returned; otherwise control falls through to return the marker.
                if (outcome != suspended) {
                    return result;
                }
            } else {
                if (!enabled) {
                    return unit;
                }
                // The task comes from the calling coroutine's context under LayoutKeys.taskKey and
                // is cast to CancellableTask.
                ContextElement element = continuation.getContext().l(LayoutKeys.taskKey);
                CancellableTask cancellableTask = (CancellableTask) element;
                ColorState colorState = (ColorState) first;
                CanvasHost canvasHost = (CanvasHost) second;
                Object outcome = ey0.J(scope, new ResumableDrag(canvasHost, cancellableTask, colorState, null, (byte) 3), continuation);
                if (outcome != suspended) {
                    return result;
                }
            }
        } else {
            if (!enabled) {
                return unit;
            }
            MutableState firstState = (MutableState) first;
            MutableState secondState = (MutableState) second;
            PanelDragHandler panelDragHandler = new PanelDragHandler(firstState, secondState, null, (byte) 6);
            Object outcome = scope.awaitPointerEventScope(panelDragHandler, continuation);
            if (outcome != suspended) {
                return result;
            }
        }
        result = suspended;
        return result;
    }
}
