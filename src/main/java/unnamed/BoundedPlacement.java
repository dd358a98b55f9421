package unnamed;

import kotlin.Unit;

/** The placement of the spacer that takes the bounded size (LayoutMeasurePolicy3 kind 9): places nothing. */
public final class BoundedPlacement implements Transformer {
    public final byte kind;

    public BoundedPlacement(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
