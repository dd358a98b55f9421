package unnamed;

public interface PackedFloatInterpolator extends Resolver {
    @Override
    default TimedAnimation resolve(Variant variant) {
        return new PackedFloatResolver(this);
    }

    /**
     * Packs all three inputs and returns the second extracted value. packFloats and extractSecond
     * must agree on the layout.
     */
    default float interpolate(float f, float f2, float f3) {
        return extractSecond(packFloats(f, f2, f3), f, f2, f3);
    }

    float extractFirst(long j, float f, float f2, float f3);

    float extractSecond(long j, float f, float f2, float f3);

    long packFloats(float f, float f2, float f3);
}
