/*
 * Calls target with the inverse of the stored value and returns rb2.a. Because value is final,
 * repeated invocations keep passing the same inverted value rather than alternating.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleAction implements Action {
    public final byte mode;
    public final Function1 target;
    public final boolean value;

    public BooleanToggleAction(Function1 target, boolean value, byte mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit localUnit = rb2.a;
        boolean current = this.value;
        byte mode = this.mode;
        Function1 t = this.target;
        // e.g. a stored true makes target receive Boolean.FALSE.
        boolean negated = !current;
        // Both modes pass on the inverted value
        if (mode != 0) {
            t.invoke(Boolean.valueOf(negated));
        }
        else {
            t.invoke(Boolean.valueOf(negated));
        }

        return localUnit;
    }
}
