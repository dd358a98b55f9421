/*
 * Immutable record of a 2D position with a group number and a generation counter, compared and
 * hashed over all four fields.
 */
package unnamed;

public final class PlacedShape {
    public final int group;
    public final long generation;
    public final float x;
    public final float y;

    public PlacedShape(float x, float y, int group, long generation) {
        this.group = group;
        this.generation = generation;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof PlacedShape) {
                PlacedShape other = (PlacedShape) o;
                // Floats are compared with Float.compare, so NaN equals NaN and 0.0F differs from
                // -0.0F, which keeps equals consistent with Float.hashCode.
                if (group == other.group && generation == other.generation && Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes group, generation and x through HashUtils, then adds y's float hash, using the
        // same four fields equals checks.
        int withGeneration = HashUtils.hashLong(Integer.hashCode(this.group) * 31, 31, generation);
        int withX = HashUtils.hashFloat(this.x, withGeneration, 31);
        return Float.hashCode(y) + withX;
    }

    @Override
    public final String toString() {
        return "PlacedShape(group=" + group + ", generation=" + generation + ", x=" + x + ", y=" + y + ")";
    }
}
