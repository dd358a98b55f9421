/*
 * Pointer input handler that runs a PointerHandlerLambda over the scope and the captured state
 * holder. Kind 0 builds one variant of the lambda, and any other kind builds the other.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public SuspendingPointerHandler(BooleanStateHolder block, int type) {
        this.kind = type;
        this.block = block;
    }

    @Override
    public final Object invoke(PointerInputContext scope, Continuation completion) {
        int type = this.kind;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BooleanStateHolder block = this.block;
        switch (type) {
            case 0: {
                Object res = MathUtils.suspendAndRun(new PointerHandlerLambda(scope, block, null, 0), completion);
                // The suspension marker is handed back as it is so the caller suspends; any
                // finished result is reported as Unit.
                return res == suspended ? res : unit;
            }
            default: {
                // Every nonzero kind shares lambda variant 1.
                Object res2 = MathUtils.suspendAndRun(new PointerHandlerLambda(scope, block, null, 1), completion);
                return res2 == suspended ? res2 : unit;
            }
        }
    }

    public final int kind;
    public final BooleanStateHolder block;
}
