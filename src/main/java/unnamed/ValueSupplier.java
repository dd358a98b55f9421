/*
 * Runs the wrapped Function0 and ignores its result. It returns Boolean.TRUE in mode 0 and Unit in
 * any other mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Action {
    public final byte mode;
    public final Function0 action;

    public ValueSupplier(Function0 action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Boolean.TRUE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
