package unnamed;

import kotlin.Unit;

/** The placement of a layout that measures no children (LayoutMeasurePolicy3 kind 3): places nothing. */
public final class FixedPlacement implements Transformer {
    public final byte kind;

    public FixedPlacement(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
