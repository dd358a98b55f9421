package unnamed;

import kotlin.Unit;

/**
 * Kind 12: the navigator overview's default viewport callback (start, step), used when the caller passes
 * none: it ignores the values.
 */
public final class StepCallbacks implements BinaryFunction {
    public final byte kind;

    public StepCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object start, Object step) {
        return Unit.INSTANCE;
    }
}
