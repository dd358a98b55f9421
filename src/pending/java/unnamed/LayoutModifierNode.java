/*
 * Measures a layout either by handing everything to a stored lambda or by insetting one child by
 * four paddings. In padding mode the incoming constraints shrink by the total padding, the child
 * is measured, and the reported size adds the padding back. That size is clamped to the original
 * constraints. The object in measureBlock must match the mode, or the casts fail.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Constraints;

/**
 * Mode 0 measures through a ComposableContent lambda held in measureBlock. Any other mode treats
 * measureBlock as ElementKey paddings.
 */
public final class LayoutModifierNode extends ModifierNode implements IntrinsicSizeMeasurePolicy {
    /**
     * Set before measure or toString runs: a ComposableContent for mode 0, an ElementKey
     * otherwise.
     */
    public Object measureBlock;
    public final byte mode;

    public LayoutModifierNode(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final String toString() {
        // Only mode 0 gets a custom description. Other modes use the superclass text.
        return this.mode != 0
                ? super.toString()
                : "LayoutModifierImpl(measureBlock="
                        + ((ComposableContent) this.measureBlock)
                        + ")";
    }

    @Override
    public final Placeable measure(
            MeasureScope measureScope, MeasureLookup measureLookup, long j) {
        Object obj = this.measureBlock;
        if (this.mode != 0) {
            ElementKey elementKey = (ElementKey) obj;
            // Start and end swap under RTL layout direction.
            float startPadding =
                    measureScope.getLayoutDirection() == LayoutDirection.Ltr
                            ? elementKey.start
                            : elementKey.end;
            float topPadding = ((ElementKey) this.measureBlock).top;
            float endPadding =
                    measureScope.getLayoutDirection() == LayoutDirection.Ltr
                            ? ((ElementKey) this.measureBlock).end
                            : ((ElementKey) this.measureBlock).start;
            float bottomPadding = ((ElementKey) this.measureBlock).bottom;
            // All four paddings must be non-negative. Each comparison adds its sign bit to the
            // combined test.
            if (((~Dp.compare(startPadding, 0.0f)) & (~Dp.compare(topPadding, 0.0f)) & (~Dp.compare(endPadding, 0.0f)) & (~Dp.compare(bottomPadding, 0.0f)))
                    >= 0) {
                ArgumentChecks.fail("Padding must be non-negative");
            }
            int left = measureScope.roundToPx(startPadding);
            // Total horizontal inset in pixels: a start of 4px and an end of 6px give left 4 and
            // horizontal 10.
            int horizontal = measureScope.roundToPx(endPadding) + left;
            int top = measureScope.roundToPx(topPadding);
            int vertical = measureScope.roundToPx(bottomPadding) + top;
            PlaceableSize placeable =
                    measureLookup.measureConstraints(ConstraintFactory.offset(-horizontal, -vertical, j));
            // The child's centerX plus the horizontal inset, clamped into the width range of j.
            int width = ConstraintFactory.constrainWidth(j, placeable.centerX + horizontal);
            int height = ConstraintFactory.constrainHeight(j, placeable.centerY + vertical);
            // The child is placed at the start and top padding.
            PlaceAction placeAction = new PlaceAction(placeable, left, top, (byte) 2);
            return measureScope.layout(width, height, EmptyAlignments.EMPTY, placeAction);
        }
        ComposableContent composableContent = (ComposableContent) obj;
        // The raw constraint bits are wrapped in Constraints for the lambda, and its result is
        // cast to Placeable.
        return (Placeable) composableContent.apply3(measureScope, measureLookup, new Constraints(j));
    }
}
