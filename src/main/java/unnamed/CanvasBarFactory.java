/*
 * Turns a DisposableEffectScope into a RemoveAction bound to the stored canvas state and payload,
 * and the action's mode is the inverse of this factory's mode.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class CanvasBarFactory implements Transformer {
    public final byte mode;
    public final CanvasState canvasState;
    public final Object payload;

    public CanvasBarFactory(CanvasState canvasState, Object payload, byte mode) {
        this.mode = mode;
        this.canvasState = canvasState;
        this.payload = payload;
    }

    /** The drag modifiers of DragDropModifiersKt pass the canvas state as its ColorState base. */
    public CanvasBarFactory(ColorState canvasState, Object payload, int mode) {
        // The cast throws ClassCastException unless the ColorState passed in is a CanvasState, and
        // the int mode is cut to its low byte.
        this((CanvasState) canvasState, payload, (byte) mode);
    }

    @Override
    public final Object invoke(Object o) {
        Object payload = this.payload;
        byte mode = this.mode;
        CanvasState canvasState = this.canvasState;
        DisposableEffectScope scope = (DisposableEffectScope) o;
        RemoveAction action;
        // Any nonzero mode yields a RemoveAction of mode 0, and mode 0 yields one of mode 1;
        // getClass fails fast on a null scope.
        if (mode != 0) {
            scope.getClass();
            action = new RemoveAction(canvasState, payload, (byte) 0);
        } else {
            scope.getClass();
            action = new RemoveAction(canvasState, payload, (byte) 1);
        }
        return action;
    }
}
