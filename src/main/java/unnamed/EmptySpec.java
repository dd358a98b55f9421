package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

public final class EmptySpec extends BaseMeasurer {

    public static final EmptySpec DEFAULT = new EmptySpec(0, 0, 3);

    @Override
    public final void layout(ReadCursor scope, ListEditor consumer, SlotWriter parent, LayoutConstraints parentRaw, ItemSource3 options) {
        // Starts the root group of the slot writer, whatever the inputs.
        parent.ensureStarted(0);
    }

    public EmptySpec(int width, int height, int type) {
        super(width, height, type);
    }

}
