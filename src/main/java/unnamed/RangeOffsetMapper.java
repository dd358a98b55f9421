/*
 * Maps a density to a packed offset built from start minus end in the low 32 bits; the density
 * only has to be non-null, so start 5 and end 2 give the result for 3 whatever the density.
 */
package unnamed;

public final class RangeOffsetMapper implements Transformer {
    public final float start;
    public final float end;

    public RangeOffsetMapper(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Density) obj).getClass();
        return new PackedOffset(ScopeUtils.toIntBits(this.start - this.end) & 4294967295L);
    }
}
