/*
 * Calls the stored callback with the negation of the stored boolean and returns Unit; both
 * branches do the same, so the stage chosen at construction does not change the result.
 */
package unnamed;

import kotlin.Unit;

public final class BooleanInvoker implements Action {
    public final int stage;
    public final Function callback;
    public final boolean value;

    public BooleanInvoker(Function function, boolean z, int i) {
        this.stage = i;
        this.callback = function;
        this.value = z;
    }

    @Override
    public final Object call() {
        int i = this.stage;
        boolean z = this.value;
        Function function = this.callback;
        // For example, a value of true always sends Boolean.FALSE to the callback.
        switch (i) {
            case 0:
                function.invoke(Boolean.valueOf(!z));
                return Unit.INSTANCE;
            default:
                function.invoke(Boolean.valueOf(!z));
                return Unit.INSTANCE;
        }
    }
}
