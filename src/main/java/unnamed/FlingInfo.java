/*
 * An immutable value holding a fling's starting velocity, distance and duration, with equals,
 * hashCode and toString built over all three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo info = (FlingInfo) other;
        // Floats go through Float.compare rather than ==, so NaN equals NaN and 0.0f differs from
        // -0.0f.
        return Float.compare(initialVelocity, info.initialVelocity) == 0 && Float.compare(distance, info.distance) == 0 && duration == info.duration;
    }

    @Override
    public final int hashCode() {
        // The velocity hash is scaled by 31 before combineHash folds in distance, and the duration
        // hash is added last.
        int result = Float.hashCode(initialVelocity) * 31;
        int combined = Helpers.combineHash(distance, result, 31);
        return Long.hashCode(duration) + combined;
    }

    public final String toString() {
        return Helpers.builderOf("FlingInfo(initialVelocity=", initialVelocity, ", distance=", distance, ", duration=")
                .append(duration).append(")").toString();
    }
}
