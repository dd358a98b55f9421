package unnamed;

/**
 * The stroke draw style: width, miter limit, cap and join codes and an optional path effect. Each
 * set bit in mask replaces the matching argument with its default: 1 width (0, a hairline), 2
 * miter (4), 4 cap (0, butt), 8 join (0, miter), 16 path effect (none).
 */
public final class Paint2 extends ElementBase {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final TaggedValue pathEffect;
    public final float strokeWidth;
    public final float strokeMiter;
    public final int strokeCap;
    public final int strokeJoin;
    /** The path effect under the name the text stroke span reads it by (StrokeStyleSpan). */
    public final TaggedValue dashes;

    public Paint2(float width, float miter, int cap, int join, TaggedValue pathEffect, int mask) {
        this.width = (mask & 1) != 0 ? 0.0f : width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
        this.strokeWidth = this.width;
        this.strokeMiter = this.miter;
        this.strokeCap = this.cap;
        this.strokeJoin = this.join;
        this.dashes = this.pathEffect;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Paint2)) {
            return false;
        }
        Paint2 stroke = (Paint2) other;
        return width == stroke.width && miter == stroke.miter && cap == stroke.cap && join == stroke.join
                && java.util.Objects.equals(pathEffect, stroke.pathEffect);
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(width);
        result = result * 31 + Float.hashCode(miter);
        result = result * 31 + cap;
        result = result * 31 + join;
        return result * 31 + (pathEffect != null ? pathEffect.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Stroke(width=" + width + ", miter=" + miter + ", cap=" + cap + ", join=" + join + ", pathEffect=" + pathEffect + ')';
    }
}
