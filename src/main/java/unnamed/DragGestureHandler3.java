/*
 * Pointer-input handler that, each time it runs, builds a fresh PointerDragTracker from the stored
 * position, size and state and hands it to awaitPointerEventScope, so the tracker's event loop
 * runs inside that scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class DragGestureHandler3 implements PointerInputEventHandler {
    public final long position;
    public final long size;
    public final MutableState state;

    public DragGestureHandler3(long position, long size, MutableState state) {
        this.position = position;
        this.size = size;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        MutableState state = this.state;
        long position = this.position;
        long size = this.size;
        PointerDragTracker tracker = new PointerDragTracker(position, size, state);
        Object result = scope.awaitPointerEventScope((eventScope, resume) -> tracker.invoke((AwaitPointerEventScope) eventScope, (Continuation) resume), continuation);
        // When the scope suspends, the COROUTINE_SUSPENDED marker is passed back so the caller's
        // continuation resumes later; a completed result is replaced with Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
