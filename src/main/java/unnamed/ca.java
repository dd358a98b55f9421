package unnamed;

/**
 * An animation vector of one value (as ScalarVector) under the short names the fling and decay code
 * uses: a is the value.
 */
public final class ca extends ga {
    public float a;

    public ca(float value) {
        this.a = value;
    }

    @Override
    public final float a(int index) {
        // Indexes other than 0 read as 0.
        return index == 0 ? this.a : 0.0f;
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final ga c() {
        return new ca(0.0f);
    }

    @Override
    public final void d() {
        this.a = 0.0f;
    }

    @Override
    public final void e(float value, int index) {
        if (index == 0) {
            this.a = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ca && ((ca) other).a == this.a;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.a;
    }
}
