package unnamed;

/**
 * The app's shape with four corners (Compose's CornerBasedShape, and as itself a rounded-corner
 * shape): each corner a CornerSize, resolved against the size and density, then scaled down
 * where two corners on one side would overlap, and outlined as a rectangle when all are zero,
 * else as a rounded rectangle whose start and end corners swap in right-to-left layouts.
 */
public class CornerShape extends ComposeShapeBridge implements PanelParams {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public CornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** The outline at size (width in the high 32 bits, height in the low, as float bits). */
    public Object createOutline(long size, TextDirection layoutDirection, wy density) {
        float ts = this.topStart.resolve(size, density);
        float te = this.topEnd.resolve(size, density);
        float be = this.bottomEnd.resolve(size, density);
        float bs = this.bottomStart.resolve(size, density);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        float minDimension = Math.min(width, height);
        if (ts + bs > minDimension) {
            float scale = minDimension / (ts + bs);
            ts *= scale;
            bs *= scale;
        }
        if (te + be > minDimension) {
            float scale = minDimension / (te + be);
            te *= scale;
            be *= scale;
        }
        if (ts < 0.0f || te < 0.0f || be < 0.0f || bs < 0.0f) {
            throw new IllegalArgumentException("Corner size in Px can't be negative(topStart = " + ts + ", topEnd = " + te
                    + ", bottomEnd = " + be + ", bottomStart = " + bs + ")!");
        }
        return createOutline(size, ts, te, be, bs, layoutDirection);
    }

    /**
     * The corner radii in pixels (top start, top end, bottom end, bottom start), as Compose's Shape
     * outlines it (ComposeShapeBridge): each corner resolved at the size and density, scaled down
     * where two corners on one side would overlap.
     */
    @Override
    public float[] cornerRadiiPx(long size, float density) {
        float[] radii = {px(this.topStart, size, density), px(this.topEnd, size, density),
                px(this.bottomEnd, size, density), px(this.bottomStart, size, density)};
        float minDimension = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)));
        if (radii[0] + radii[3] > minDimension) {
            float scale = minDimension / (radii[0] + radii[3]);
            radii[0] *= scale;
            radii[3] *= scale;
        }
        if (radii[1] + radii[2] > minDimension) {
            float scale = minDimension / (radii[1] + radii[2]);
            radii[1] *= scale;
            radii[2] *= scale;
        }
        return radii;
    }

    // A percent corner (unit 1) is a share of the width, as CornerSize.resolve reads it; a dp corner scales by the density.
    private static float px(CornerSize corner, long size, float density) {
        return corner.unit != 0 ? corner.size / 100.0f * Float.intBitsToFloat((int) (size >> 32)) : corner.size * density;
    }

    /** The outline for corner radii already in pixels. */
    public Object createOutline(long size, float topStart, float topEnd, float bottomEnd, float bottomStart, TextDirection layoutDirection) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        if (topStart + topEnd + bottomEnd + bottomStart == 0.0f) {
            return new KeyModifierElement(new Rect2(0.0f, 0.0f, width, height));
        }
        boolean ltr = layoutDirection == TextDirection.Ltr;
        return new CachedRectNode(new RoundedRectSpec(0.0f, 0.0f, width, height,
                radius(ltr ? topStart : topEnd), radius(ltr ? topEnd : topStart),
                radius(ltr ? bottomEnd : bottomStart), radius(ltr ? bottomStart : bottomEnd)));
    }

    private static long radius(float r) {
        return (long) Float.floatToRawIntBits(r) << 32 | Float.floatToRawIntBits(r) & 4294967295L;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        CornerShape that = (CornerShape) other;
        return this.topStart.equals(that.topStart) && this.topEnd.equals(that.topEnd)
                && this.bottomEnd.equals(that.bottomEnd) && this.bottomStart.equals(that.bottomStart);
    }

    @Override
    public int hashCode() {
        return ((this.topStart.hashCode() * 31 + this.topEnd.hashCode()) * 31 + this.bottomEnd.hashCode()) * 31
                + this.bottomStart.hashCode();
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + this.topStart + ", topEnd = " + this.topEnd + ", bottomEnd = "
                + this.bottomEnd + ", bottomStart = " + this.bottomStart + ")";
    }
}
