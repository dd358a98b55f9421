/*
 * A pointer input handler that runs gesture detection through a SnapSliderJob. It gives that job
 * the slider's JSON config, its scale and item list, and five MutableStates shared with the
 * composable. Those states hold the offset, size, visibility, selection and focus, so changes the
 * gesture code makes there show up in the UI state. A new job is built on each invocation, and it
 * reads the same state objects every time.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SnapSliderHandler implements PointerInputEventHandler {
    public final JSONObject config;
    public final float scale;
    public final List items;
    public final MutableState offsetState;
    public final MutableState sizeState;
    public final MutableState visibleState;
    public final MutableState selectedState;
    public final MutableState focusState;

    public SnapSliderHandler(JSONObject config, float scale, List items, MutableState offsetState, MutableState sizeState, MutableState visibleState, MutableState selectedState, MutableState focusState) {
        this.config = config;
        this.scale = scale;
        this.items = items;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
        this.visibleState = visibleState;
        this.selectedState = selectedState;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // The trailing null is passed as the job's own continuation; the detector gets the
        // caller's continuation as its last argument.
        Object result = Closeables.detectGestures(pointerInputScope, new SnapSliderJob(this.config, this.scale, this.items, this.offsetState, this.sizeState, this.visibleState, this.selectedState, this.focusState, null), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; a finished result
        // becomes Unit.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
