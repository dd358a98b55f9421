package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The drag form of DragGestureHandler.invoke (a slider track's drag gesture: DragGestureLambda kind 2,
 * which no file holds), moved here unchanged (first-commit text): its only builder is
 * PanelComposables.renderProgressIndicator, which no file calls. DragGestureHandler throws for it.
 */
final class DragGestureHandlerUncalled {
    public boolean enabled;
    public Action onDrag;
    public float threshold;
    public MutableState lastState;
    public MutableState startState;
    public MutableState endState;

    public final Object invoke(PointerInputScope broker, Continuation continuation) {
        Object result = Unit.INSTANCE;
        if (this.enabled) {
            // startState is passed before lastState here, which is the reverse of the field order.
            Object gestures = UiComposables.awaitGestures(broker, new DragGestureLambda(this.threshold, this.startState, this.lastState, this.endState, this.onDrag, null, (byte) 2), continuation);
            // The suspended marker is returned as it is, so the caller resumes the coroutine
            // later.
            if (gestures == CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = gestures;
            }
        }
        return result;
    }
}
