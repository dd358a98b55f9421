/*
 * Pointer input handler that runs a PointerBlock over the shared state inside the pointer scope.
 * The mode chooses the argument passed to the block: modes 0, 1 and 2 pass 0, 2 and 4, and every
 * other mode passes 6.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class PointerDetector implements PointerInputEventHandler
{
    /**
     * Only 0, 1 and 2 have their own branch, and any other value takes the default branch.
     */
    public final int mode;
    public final MutableState state;

    public PointerDetector(final MutableState state, final int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(final PointerInputScope pointerScope, final Continuation continuation) {
        switch (this.mode) {
            case 0:
                final Object withScope = PointerScopes.launchBlock(pointerScope, new PointerBlock(this.state, null, 0), continuation);
                // When launchBlock suspends, the COROUTINE_SUSPENDED marker is returned as it is
                // so the caller suspends too. Otherwise the handler completes with the unit value.
                // All four branches follow this pattern.
                if (withScope == CoroutineMarker.COROUTINE_SUSPENDED) {
                    return withScope;
                }
                return UnitValue.INSTANCE;

            case 1:
                final Object withScope2 = PointerScopes.launchBlock(pointerScope, new PointerBlock(this.state, null, 2), continuation);
                if (withScope2 == CoroutineMarker.COROUTINE_SUSPENDED) {
                    return withScope2;
                }
                return UnitValue.INSTANCE;

            case 2:
                final Object withScope3 = PointerScopes.launchBlock(pointerScope, new PointerBlock(this.state, null, 4), continuation);
                if (withScope3 == CoroutineMarker.COROUTINE_SUSPENDED) {
                    return withScope3;
                }
                return UnitValue.INSTANCE;

            default:
                final Object withScope4 = PointerScopes.launchBlock(pointerScope, new PointerBlock(this.state, null, 6), continuation);
                if (withScope4 == CoroutineMarker.COROUTINE_SUSPENDED) {
                    return withScope4;
                }
                return UnitValue.INSTANCE;
        }
    }
}
