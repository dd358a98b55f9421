package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

public final class TripleKernel extends BaseMeasurer {
    public static final TripleKernel DEFAULT;

    @Override
    public final void layout(ReadCursor scope, ListEditor publisher, SlotWriter env, LayoutConstraints ctx, ItemSource3 options) {
        // The three ints are the move's from, to and count (Compose's MoveNode), in index order.
        publisher.move(scope.intAt(0), scope.intAt(1), scope.intAt(2));
    }

    public TripleKernel(int size, int radius, int dilation) {
        super(size, radius, dilation);
    }

    static {
        DEFAULT = new TripleKernel(3, 0, 2);
    }
}
