/*
 * Handles pointer input for a palette element. When disabled, it returns Unit at once. When
 * enabled, it runs a TouchForwarder gesture block that carries the target, menuModel, swipe state,
 * scope and pointer key.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class PointerClickHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final PaletteState menuModel;
    public final StateHolder scope;
    public final long pointerKey;
    public final Object target;
    public final StateHolder onSwipe;

    public PointerClickHandler(boolean enabled, PaletteState menuModel, StateHolder scope, long pointerKey, Object target, StateHolder onSwipe) {
        this.enabled = enabled;
        this.menuModel = menuModel;
        this.scope = scope;
        this.pointerKey = pointerKey;
        this.target = target;
        this.onSwipe = onSwipe;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        boolean enabled = this.enabled;
        Object result = VoidResult.INSTANCE;
        if (enabled) {
            Object outcome = GestureRunner.runBlock(pointerScope, new TouchForwarder(target, menuModel, onSwipe, scope, pointerKey, null, (byte) 2), continuation);
            // The suspension marker must be passed up so the coroutine resumes later. Any other
            // outcome of the gesture block is replaced by Unit.
            if (outcome == CoroutineMarkers.COROUTINE_SUSPENDED) {
                result = outcome;
            }
        }

        return result;
    }
}
