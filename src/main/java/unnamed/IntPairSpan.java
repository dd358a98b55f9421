/*
 * Item that stores a width and height as its measured size and returns Integer.MIN_VALUE from
 * alignmentPosition; kind is kept, but every branch acts the same.
 */
package unnamed;

public final class IntPairSpan extends Item {
    public final int kind;

    public IntPairSpan(int width, int height, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Width fills the high 32 bits and height the low 32, and the mask stops a
                // negative height's sign bits from overwriting the width. For example, width 10
                // and height 20 pack to (10 << 32) | 20.
                setMeasuredSize(((height & 4294967295L) << 0) | ((long) width << 32));
                return;
            case 2:
                setMeasuredSize(((height & 4294967295L) << 0) | ((long) width << 32));
                return;
            default:
                setMeasuredSize(((height & 4294967295L) << 0) | ((long) width << 32));
                return;
        }
    }

    private final void setSpanColor(long position, float zIndex, Function layerBlock) {
    }

    private final void setSpanSize(long position, float zIndex, Function layerBlock) {
    }

    private final void setSpanStyle(long position, float zIndex, Function layerBlock) {
    }

    @Override
    public final int alignmentPosition(ScopeHolder scopeHolder) {
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, Function layerBlock) {
        int kind = this.kind;
    }
}
