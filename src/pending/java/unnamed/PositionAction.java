package unnamed;

/**
 * $key picks the branch. The two floats are read differently in each branch.
 */
public final class PositionAction implements Transformer {
    public final byte $key;
    public final Object $self;
    public final float $this_scope;
    public final float $x$inlined;

    public PositionAction(Object obj, float f, float f2, byte b) {
        this.$key = b;
        this.$self = obj;
        this.$this_scope = f;
        this.$x$inlined = f2;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        float f = this.$this_scope;
        float f2 = this.$x$inlined;
        byte b = this.$key;
        Object obj2 = this.$self;
        switch (b) {
            case 0:
                PooledBitmap pooledBitmap = (PooledBitmap) obj2;
                rf1 placementScope = (rf1) obj;
                placementScope.getClass();
                // The bitmap is centred horizontally on f and lifted from f2 by onColorAdjust,
                // with both values rounded. For example, f 100 and deinitHandler 40 give x 80.
                placementScope.g(pooledBitmap, ScopeUtils.roundToInt(f - pooledBitmap.deinitHandler / 2.0f), ScopeUtils.roundToInt(f2 - pooledBitmap.onColorAdjust), 0.0f);
                return rb2.a;
            default:
                ElementState elementState = (ElementState) obj2;
                ((wy) obj).getClass();
                // f is subtracted from both coordinates, each result is scaled by f2 and rounded,
                // and the pair is repacked with x high and y low.
                long packed = (long) ScopeUtils.roundToInt((Float.intBitsToFloat((int) (elementState.getTimeMs() >> 32)) - f) * f2) << 32
                        | ScopeUtils.roundToInt((Float.intBitsToFloat((int) (elementState.getTimeMs() & 4294967295L)) - f) * f2) & 4294967295L;
                return new PackedOffset(packed);
        }
    }
}
