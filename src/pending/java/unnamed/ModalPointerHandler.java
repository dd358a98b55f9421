/*
 * Pointer input handler that runs a ModalPointerCoroutine over the stored PanelDragController
 * inside the pointer scope it is invoked with, finishing with Unit unless the coroutine suspends.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class ModalPointerHandler implements PointerInputEventHandler {
    /**
     * Only 0 is told apart here; every other value takes the default branch and behaves like 1.
     */
    public final int mode;
    public final PanelDragController handler;

    public ModalPointerHandler(PanelDragController handler, int mode) {
        super();
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        // Mode 0 starts the coroutine with 0; any other mode starts it with 1.
        switch(this.mode) {
            case 0: {
                // The null argument and the integer selector are passed straight to the coroutine
                // constructor.
                Object result = ArrayUtils.runInScope(pointerScope, new ModalPointerCoroutine(this.handler, null, 0), continuation);
                // The suspension marker is returned unchanged so the caller suspends; otherwise
                // the result is Unit.
                if(result == m00.COROUTINE_SUSPENDED) {
                    return result;
                }

                return uo2.a;
            }
            // Same suspension handling as case 0; only the coroutine's integer argument differs.
            default: {
                Object result = ArrayUtils.runInScope(pointerScope, new ModalPointerCoroutine(this.handler, null, 1), continuation);
                if(result == m00.COROUTINE_SUSPENDED) {
                    return result;
                }

                return uo2.a;
            }
        }
    }
}
