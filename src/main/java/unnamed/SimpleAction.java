package unnamed;

import kotlin.Unit;

/**
 * The placement block of a layout with no children to place (kind 22: an empty Box).
 */
public final class SimpleAction implements Transformer {
    public final byte kind;

    public SimpleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object scope) {
        return Unit.INSTANCE;
    }
}
