/*
 * Adapts a Func into a DoubleUnaryOperator: each applyAsDouble call hands the value to the wrapped
 * function and converts the Number it returns to double, whatever the mode.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class FunctionAdapter implements DoubleUnaryOperator {
    public final int mode;
    public final Func function;

    public FunctionAdapter(Func function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        // Both modes delegate to the wrapped function with the boxed value
        switch (mode) {
            case 0:
                return ((Number) function.invoke(value)).doubleValue();
            default:
                return ((Number) function.invoke(value)).doubleValue();
        }
    }
}
