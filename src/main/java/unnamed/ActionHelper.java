package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The engine's answer to a drag hover query (kind 6: ImageLayerDragListener's image_layer_drop, the place
 * the dragged image would go) is kept in the hover state, unless a newer hover or the end of the drag has
 * moved the counter on since the query was sent.
 */
public final class ActionHelper implements Transformer {
    public final byte kind;
    public final int count;
    public final gd1 counter;
    public final MutableState state;

    public ActionHelper(byte kind, int count, gd1 counter, MutableState state) {
        this.kind = kind;
        this.count = count;
        this.counter = counter;
        this.state = state;
    }

    @Override
    public final Object transform(Object reply) {
        if (this.counter.g() == this.count) {
            this.state.setValue(reply);
        }
        return kotlin.Unit.INSTANCE;
    }
}
