/*
 * A modifier node that holds a block to run against a graphics layer state. When applying
 * semantics, it takes a colour either from the coordinator's cached layer or by running the block
 * on a shared state, and it applies that colour only when it was set. Measuring passes the
 * constraints straight to the measurable and lays out at its size.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class BlockGraphicsLayerModifier extends ModifierNode
        implements IntrinsicSizeMeasurePolicy, CloseListener {

    public ValueFunction block;

    public BlockGraphicsLayerModifier(ValueFunction block) {
        this.block = block;
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final void applyProperties(SemanticsPropertyReceiver draw) {
        // A coordinator that already has a cached layer supplies the colour and flag directly, and
        // the block is not run.
        LayoutCoordinator o = ContextUtils.requireCoordinator(this, 2);
        ColorState successColor;
        boolean successFlag;
        if (o.hasCachedLayer) {
            successColor = o.cachedColor;
            successFlag = o.cachedColorSet;
        } else {
            // Reuse the shared layer state and run the block on it inside a fresh snapshot frame.
            GraphicsLayerState r = BackgroundModifier.shared;
            // One static state is shared across calls: it is created on first use and reset before
            // each later reuse.
            if (r == null) {
                BackgroundModifier.shared = new GraphicsLayerState();
            } else {
                r.reset();
            }
            GraphicsLayerState r2 = BackgroundModifier.shared;
            // Density and size are filled in before the block runs, so the block can read them.
            r2.density = o.layoutNode.density;
            r2.size = BaseEntry.toSize(o.size);
            PersistentState parent = Elevation.current();
            ValueFunction oldConsumer;
            if (parent != null) {
                // The read observer of the current state is saved so that restore can put it back
                // afterwards.
                oldConsumer = parent.readObserver();
            } else {
                oldConsumer = null;
            }
            PersistentState createdState = Elevation.enter(parent);
            try {
                ValueFunction userBlock = block;
                userBlock.invoke(r2);
            } finally {
                // restore runs in finally, so the previous state and observer come back even when
                // the block throws.
                Elevation.restore(parent, createdState, oldConsumer);
            }
            successColor = r2.color;
            successFlag = r2.colorSet;
        }
        // If neither the cache nor the block set the colour, no colour is applied.
        if (successFlag) {
            ShapeFactory.apply(draw, successColor);
        }
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + block + ")";
    }

    @Override
    public final MeasureOutput measure(MeasureContext measure,
                                       MeasureLookup measurable,
                                       long constraints) {
        PlaceableSize sf = measurable.measure(constraints);
        int _width = sf.width;
        int _height = sf.height;
        // PlaceAction with kind 8 places the measured result, and no alignment lines are reported.
        PlaceAction d1 = new PlaceAction(sf, this, (byte) 8);
        return measure.layout(_width, _height, EmptyAlignments.NONE, d1);
    }
}
