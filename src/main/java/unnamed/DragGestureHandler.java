package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final Action onDrag;
    public final float threshold;
    public final MutableState lastState;
    public final MutableState startState;
    public final MutableState endState;

    public DragGestureHandler(boolean z, Action action, float f, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.enabled = z;
        this.onDrag = action;
        this.threshold = f;
        this.lastState = mutableState;
        this.startState = mutableState2;
        this.endState = mutableState3;
    }

    /** The menu state of the menu form (below); null in the drag form. */
    public MutableState menuState;

    /**
     * The menu form (kind 0), as the new drawing's paper colour card builds it (CanvasPaperContent kind 0): a
     * secondary-button press on the card opens its menu (PaperCardGestures.openMenuOnSecondaryPress).
     */
    public DragGestureHandler(MutableState menuState, byte kind) {
        this(false, null, 0.0f, null, null, null);
        this.menuState = menuState;
    }

    /**
     * When disabled, returns Unit without awaiting any gesture.
     */
    @Override
    public final Object invoke(PointerInputScope broker, Continuation continuation) {
        Object result = Unit.INSTANCE;
        if (this.menuState != null) {
            return PaperCardGestures.openMenuOnSecondaryPress(broker, this.menuState, continuation);
        }
        if (this.enabled) {
            // The drag form is built only by PanelComposables.renderProgressIndicator, which no file calls:
            // its gesture (a slider drag body, DragGestureLambda kind 2, that no file holds) stands in
            // DragGestureHandlerUncalled.
            throw new IllegalStateException("DragGestureHandler drag form is built by nothing");
        }
        return result;
    }
}
