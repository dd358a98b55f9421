/*
 * Turns a packed pair of floats into a packed pair of rounded ints: each half of the center is
 * moved back by half of width or height, then multiplied by scale. The density argument is not
 * read.
 */
package unnamed;

public final class CenteredOffsetMapper implements Transformer {
    public final long center;
    public final float width;
    public final float scale;
    public final float height;

    public CenteredOffsetMapper(long center, float width, float scale, float height) {
        this.center = center;
        this.width = width;
        this.scale = scale;
        this.height = height;
    }

    // Shifts the packed center by half the size, scales it and packs the rounded result.
    @Override
    public final Object invoke(Object density) {
        long c = this.center;
        float f0 = Float.intBitsToFloat((int) (c >> 32)) - this.width / 2.0F;
        float scale = this.scale;
        // The low int is masked with 0xffffffffL so that a negative y does not sign-extend over
        // the x bits. For example, center (10, 6) with width 4, height 2 and scale 2 gives x = (10
        // - 2) * 2 = 16 and y = (6 - 1) * 2 = 10.
        long packed = (long) MathUtils.roundToInt(f0 * scale) << 32
                | MathUtils.roundToInt((Float.intBitsToFloat((int) (c & 0xffffffffL)) - this.height / 2.0F) * scale)
                & 0xffffffffL;
        return new PackedOffset(packed);
    }
}
