package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A callback on a state that kind picks: 3 sets the state true (the context menu a clickable opens,
 * the zoom field that expands the zoom menu), 2 sets it to the Boolean it is handed, or true when it is
 * handed none (the rotation field of the zoom menu). Run as an Action it has no argument. Kind 7 is
 * the callback CanvasEventHandler 2 keeps on the host while its effect lasts; CleanupTask3 16 clears the
 * host's slot on dispose comparing it as the host's LayerHandle, which is why it is one.
 */
public final class StateCallback implements Action, Transformer, LayerHandle, kotlin.jvm.internal.FunctionBase {
    public final byte kind;
    public final Object target;

    public StateCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The number of arguments Kotlin's casts to a function type check: one, as every kind built is handed
     * on as a value callback (zoom and rotation fields 3 and 2, a panel's action 11).
     */
    @Override
    public int getArity() {
        return 1;
    }

    @Override
    public final Object run() {
        return transform(null);
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 2:
                ((MutableState) this.target).setValue(value instanceof Boolean ? value : Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateCallback kind " + this.kind + " has no body yet");
        }
    }
}
