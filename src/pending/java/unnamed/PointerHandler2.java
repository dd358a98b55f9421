/*
 * A pointer-input handler with two gesture setups chosen by mode. A nonzero mode looks up a
 * CancellableTask in the coroutine context. It then runs ey0.J with a TouchPressSwipeHandler built
 * from the menu session, task, offset, flag and coroutine scope. Mode 0 awaits pointer events with
 * an HdrIntensityUpdater over the range, state and offset, but only when flag is true. owner and
 * scope are typed Object because what they hold differs by mode.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class PointerHandler2 implements PointerInputEventHandler {
    public final byte mode;
    public final Object owner;
    public final boolean flag;
    public final Object scope;
    public final float offset;

    public PointerHandler2(byte mode, float offset, Object owner, Object scope, boolean flag) {
        this.mode = mode;
        this.owner = owner;
        this.flag = flag;
        this.scope = scope;
        this.offset = offset;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        byte mode = this.mode;
        Object unit = rb2.a;
        uw suspended = uw.COROUTINE_SUSPENDED;
        Object owner = this.owner;
        Object scope = this.scope;
        Object result;
        if (mode != 0) {
            ContextElement element = continuation.getContext().l(LayoutKeys.CANCELLABLE_TASK);
            // getClass throws NullPointerException before the cast when the context holds no
            // element for LayoutKeys.CANCELLABLE_TASK.
            element.getClass();
            CancellableTask task = (CancellableTask) element;
            MenuInputSession session = (MenuInputSession) scope;
            CoroutineScope coroutineScope = (CoroutineScope) owner;
            float offset = this.offset;
            boolean flag = this.flag;
            result = ey0.J(pointerScope, new TouchPressSwipeHandler(session, task, offset, flag, coroutineScope, null), continuation);
            if (result != suspended) {
                return unit;
            }
        } else {
            // With flag false, mode 0 awaits no pointer events and returns unit at once.
            if (!this.flag) {
                return unit;
            }
            um range = (um) scope;
            MutableState state = (MutableState) owner;
            float offset = this.offset;
            HdrIntensityUpdater updater = new HdrIntensityUpdater(offset, range, state, null);
            result = pointerScope.awaitPointerEventScope(updater, continuation);
            // A result other than suspended means the work finished without suspending, so unit is
            // returned; otherwise the suspended value itself goes back to the caller.
            if (result != suspended) {
                return unit;
            }
        }
        unit = result;
        return unit;
    }
}
