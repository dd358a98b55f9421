package unnamed;

import unnamed.unit.Constraints;

/**
 * A measurable that answers a measure with one intrinsic size of the measurable it wraps (Compose's
 * DefaultIntrinsicMeasurable), as a layout modifier node's default intrinsics ask it: minMax 1 is
 * the min and 2 the max intrinsic; dimension 2 measures the width (at the constraints' max height)
 * and 1 the height (at their max width). The result is a box of that size, which is never placed.
 */
public final class IntrinsicRequest implements IntrinsicMeasurable {
    public final IntrinsicMeasurable measurable;
    public final int minMax;
    public final int dimension;
    public final byte kind;

    public IntrinsicRequest(IntrinsicMeasurable measurable, int minMax, int dimension, byte kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.dimension = dimension;
        this.kind = kind;
    }

    @Override
    public Object getParentData() {
        return this.measurable.getParentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return this.measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return this.measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return this.measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return this.measurable.maxIntrinsicHeight(width);
    }

    @Override
    public PlaceableSize measure(long constraints) {
        int width;
        int height;
        if (this.dimension == 2) {
            int maxHeight = Constraints.maxHeight(constraints);
            width = this.minMax == 2 ? this.measurable.maxIntrinsicWidth(maxHeight) : this.measurable.minIntrinsicWidth(maxHeight);
            height = Constraints.hasBoundedHeight(constraints) ? maxHeight : 0;
        } else {
            int maxWidth = Constraints.maxWidth(constraints);
            height = this.minMax == 2 ? this.measurable.maxIntrinsicHeight(maxWidth) : this.measurable.minIntrinsicHeight(maxWidth);
            width = Constraints.hasBoundedWidth(constraints) ? maxWidth : 0;
        }
        return new FixedSize(width, height);
    }

    /** The measured box of an intrinsic query: its size only. */
    public static final class FixedSize extends PlaceableSize {
        public FixedSize(int width, int height) {
            this.centerX = width;
            this.centerY = height;
            this.width = width;
            this.height = height;
            this.size = (long) width << 32 | height & 0xffffffffL;
        }

        @Override
        public void render(long position, float zIndex, Transformer layerBlock) {
            // An intrinsic measurement is never placed.
        }
    }
}
