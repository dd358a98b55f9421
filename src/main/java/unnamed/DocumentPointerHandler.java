/*
 * Turns each pointer-input call into a gesture coroutine over the shared CanvasState. invoke
 * passes the scope and a GestureCoroutine to ey0.J, choosing variant 26 or 27 from the stored type
 * byte. It returns the unit value when that call finishes at once, or passes the suspension marker
 * back while the gesture is still running.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class DocumentPointerHandler implements PointerInputEventHandler {
    public final byte type;
    public final CanvasState canvasState;

    /**
     * Keeps the type byte as given; any nonzero value selects the same gesture variant.
     */
    public DocumentPointerHandler(CanvasState canvasState, byte b) {
        this.type = b;
        this.canvasState = canvasState;
    }

    /** The drag modifiers of DragDropModifiersKt pass the canvas state as its ColorState base. */
    public DocumentPointerHandler(ColorState canvasState, int type) {
        // The cast throws ClassCastException if the ColorState passed in is not a CanvasState; the
        // int type is narrowed to its low byte.
        this((CanvasState) canvasState, (byte) type);
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object result;
        Object unit = rb2.a;
        Object suspended = uw.COROUTINE_SUSPENDED;
        byte type = this.type;
        CanvasState canvasState = this.canvasState;
        // Type 0 runs gesture variant 26 and any other type runs variant 27; both branches pass
        // the same canvas state and a null second argument.
        if (type != 0) {
            result = ey0.J(scope, new GestureCoroutine(canvasState, null, (byte) 27), continuation);
            // Any result other than COROUTINE_SUSPENDED means the gesture completed without
            // suspending, so the caller receives the unit value instead of that result.
            if (result != suspended) {
                return unit;
            }
        } else {
            result = ey0.J(scope, new GestureCoroutine(canvasState, null, (byte) 26), continuation);
            if (result != suspended) {
                return unit;
            }
        }
        return result;
    }
}
