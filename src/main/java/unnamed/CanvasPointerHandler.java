/*
 * Pointer-input handler that, on each invocation, runs a new NavigatorGestureTask built from the
 * canvas host and radius through ey0.runGesture.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;
import kotlin.coroutines.Continuation;

public final class CanvasPointerHandler implements PointerInputEventHandler {
    public final CanvasHost canvasHost;
    public final float radius;

    public CanvasPointerHandler(CanvasHost canvasHost, float radius) {
        this.canvasHost = canvasHost;
        this.radius = radius;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputChange, Continuation continuation) {
        Object gesture;
        gesture = ey0.runGesture(pointerInputChange, new NavigatorGestureTask(this.canvasHost, this.radius, null), continuation);
        // Only the uw.COROUTINE_SUSPENDED value is passed back as is; any other result of
        // runGesture becomes rb2.a.
        return gesture == uw.COROUTINE_SUSPENDED ? gesture : rb2.a;
    }
}
