package unnamed;

import kotlin.Unit;

/**
 * The block a graphics layer records its content with (GraphicsLayer.recordContent, kind 5): the
 * layer draws itself into the scope, running its draw block while it tracks its child layers.
 */
public final class LayerDrawBlock implements Transformer {
    public final GraphicsLayer layer;
    public final byte kind;

    public LayerDrawBlock(GraphicsLayer layer, byte kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        layer.drawLayer((DrawScope) scope);
        return Unit.INSTANCE;
    }
}
