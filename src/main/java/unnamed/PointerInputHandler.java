/*
 * Starts gesture detection on a pointer input scope, with the shared MutableState handed to a
 * GestureCoroutine. The kind byte picks the coroutine kind: 0 gives 10, 1 gives 14, and any other
 * value gives 23. The result follows the coroutine protocol: either the suspension marker or Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final byte kind;
    public final MutableState state;

    public PointerInputHandler(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        MutableState mutableState = this.state;
        Object result = Unit.INSTANCE;
        // Compared against what detectGestures returns, to tell whether the call suspended.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        byte b = this.kind;
        Object outcome;
        if (b != 0) {
            if (b != 1) {
                outcome = Closeables.detectGestures(pointerScope, new GestureCoroutine(mutableState, null, (byte) 23), continuation);
                // A result other than the marker means detection finished without suspending, so
                // Unit is returned.
                if (outcome != suspended) {
                    return result;
                }
            } else {
                outcome = Closeables.detectGestures(pointerScope, new GestureCoroutine(mutableState, null, (byte) 14), continuation);
                if (outcome != suspended) {
                    return result;
                }
            }
        } else {
            outcome = Closeables.detectGestures(pointerScope, new GestureCoroutine(mutableState, null, (byte) 10), continuation);
            if (outcome != suspended) {
                return result;
            }
        }
        // Only the suspension marker reaches here, and it is passed up so the caller suspends too.
        result = outcome;
        return result;
    }
}
