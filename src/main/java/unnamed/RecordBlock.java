package unnamed;

import kotlin.Unit;

/**
 * The block a node records into its graphics layer (PointerAction kind 0): kind 0 draws the node's
 * content through the scope it was made in, whatever scope the layer runs the block with.
 */
public final class RecordBlock implements Transformer {
    public final DelegatingDrawScope scope;
    public final byte kind;

    public RecordBlock(DelegatingDrawScope scope, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        this.scope.drawContent();
        return Unit.INSTANCE;
    }
}
