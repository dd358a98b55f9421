/*
 * Pointer input handler that handles gestures only while active is true and consumed is false,
 * running a kind-7 PanelDragHandler over the onDown and onUp states inside awaitPointerEventScope;
 * otherwise it returns Unit at once.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

public final class ConditionalPointerHandler implements PointerInputEventHandler {
    public final boolean active;
    public final boolean consumed;
    public final MutableState onDown;
    public final MutableState onUp;

    public ConditionalPointerHandler(boolean active, boolean consumed, MutableState onDown, MutableState onUp) {
        this.active = active;
        this.consumed = consumed;
        this.onDown = onDown;
        this.onUp = onUp;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        if (this.active && !this.consumed) {
            Object objAwaitPointerEventScope = pointerScope.awaitPointerEventScope(new PanelDragHandler(this.onDown, this.onUp, null, (byte) 7), continuation);
            // When the scope suspends, the suspension marker is returned so the coroutine
            // machinery resumes later; a completed scope falls through to Unit.
            if (objAwaitPointerEventScope == SuspendMarker.COROUTINE_SUSPENDED) {
                return objAwaitPointerEventScope;
            }
        }
        return UnitValue.INSTANCE;
    }
}
