/*
 * Holds a two-component float vector whose parts are reached by index: 0 for v1 and 1 for v2, read
 * through a and written through e. b reports the count of 2, c makes a new zeroed vector, and d
 * zeroes this one in place.
 */
package unnamed;

public final class AnimationVector2D extends ga
{
    public float v1;
    public float v2;
    
    public AnimationVector2D(final float v1, final float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }
    
    @Override
    public final float a(final int index) {
        if (index == 0) {
            return this.v1;
        }
        // Any index other than 0 or 1, negative ones included, reads as 0 instead of throwing.
        if (index != 1) {
            return 0.0f;
        }
        return this.v2;
    }
    
    @Override
    public final int b() {
        return 2;
    }
    
    @Override
    public final ga c() {
        return new AnimationVector2D(0.0f, 0.0f);
    }
    
    @Override
    public final void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }
    
    @Override
    public final void e(final float value, final int index) {
        if (index == 0) {
            this.v1 = value;
            return;
        }
        // A write to any other index is dropped and changes nothing.
        if (index != 1) {
            return;
        }
        this.v2 = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Only another AnimationVector2D can be equal, and both components are compared with float
        // ==.
        return o instanceof AnimationVector2D && ((AnimationVector2D)o).v1 == this.v1 && ((AnimationVector2D)o).v2 == this.v2;
    }
    
    @Override
    public final int hashCode() {
        // v1 is weighted by 31, so the vectors (1, 2) and (2, 1) normally hash differently.
        return Float.hashCode(this.v2) + Float.hashCode(this.v1) * 31;
    }
    
    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
