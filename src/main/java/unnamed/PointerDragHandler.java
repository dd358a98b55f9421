/*
 * Pointer input handler that runs an HdrIntensityGesture inside the pointer scope. The gesture
 * receives the padding, host, start and end states and two LongRef cells.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final float padding;
    public final CanvasHost host;
    public final MutableState startState;
    public final MutableState endState;

    public PointerDragHandler(float padding, CanvasHost host, MutableState state,
                       MutableState endState) {
        this.padding = padding;
        this.host = host;
        this.startState = state;
        this.endState = endState;
    }

    @Override
    public final Object invoke(PointerInputScope scope,
                         Continuation continuation) {
        // Fresh cells are made on every invoke, so values from an earlier pointer session don't
        // carry over into the next one.
        var lastValue = new Ref.LongRef();
        var intensity = new Ref.LongRef();
        intensity.element = 0L;
        Object result = Closeables.withPointerScope(scope, new HdrIntensityGesture(lastValue, intensity, padding, host,
                startState, endState, null), continuation);
        // COROUTINE_SUSPENDED is returned as is so the suspension propagates to the caller; any
        // other result is replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
