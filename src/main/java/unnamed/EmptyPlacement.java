package unnamed;

import kotlin.Unit;

/** The placement of a layout without children: places nothing. */
public final class EmptyPlacement implements Transformer {
    public static final EmptyPlacement NONE = new EmptyPlacement();

    private EmptyPlacement() {
    }

    @Override
    public final Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
