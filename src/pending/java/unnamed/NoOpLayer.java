package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

/**
 * Shared instance. Layout measures with argument 0 and then finishes, ignoring the other inputs.
 */
public final class NoOpLayer extends BaseMeasurer {
    public static final NoOpLayer INSTANCE = new NoOpLayer(0, 0, 3);

    @Override // unnamed.BaseMeasurer
    public final void layout(ReadCursor reader, ListEditor layoutNode, SlotWriter outerMeasurablePlaceable, LayoutConstraints space2Slot, ItemSource3 space3Slot) {
        DelayUtils.measure(outerMeasurablePlaceable, layoutNode, 0);
        outerMeasurablePlaceable.finish();
    }

    public NoOpLayer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
