/*
 * Pointer input handler that hands its captured enabled check, drag state, offset state and press
 * state to a PlaybackSyncJob of kind 1. It then waits on pointer events in the given scope through
 * Networking.awaitPointerEvents. Both MutableStates are shared with the job, so changes the job
 * makes to offset and press are visible outside.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public final class PointerGestureHandler3 implements PointerInputEventHandler {
    public final Function0 isEnabled;
    public final StepSelector dragState;
    public final MutableState offsetState;
    public final MutableState pressState;

    public PointerGestureHandler3(Function0 isEnabled, StepSelector dragState, MutableState offsetState, MutableState pressState) {
        this.isEnabled = isEnabled;
        this.dragState = dragState;
        this.offsetState = offsetState;
        this.pressState = pressState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // The job takes pressState before offsetState, the reverse of the field order.
        Object awaitPointerEvents = Networking.awaitPointerEvents(scope, new PlaybackSyncJob(this.dragState, this.pressState, this.offsetState, this.isEnabled, null, (byte) 1), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any completed
        // result is reported as rb2.a.
        return awaitPointerEvents != uw.COROUTINE_SUSPENDED ? rb2.a : awaitPointerEvents;
    }
}
