package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

public final class NoopDrawStep extends BaseMeasurer {

    /**
     * This is a single shared instance with no state of its own.
     */
    public static final NoopDrawStep INSTANCE = new NoopDrawStep(0, 0, 3);

    public NoopDrawStep(int placementIndex, int measurementIndex, int flags) {
        super(placementIndex, measurementIndex, flags);
    }

    @Override
    public final void layout(ReadCursor scope, ListEditor output, SlotWriter measureScope,
                             LayoutConstraints constraints, ItemSource3 entryProvider) {
        // Layout places nothing. Any earlier output is only cleared.
        output.clear2();
    }
}
