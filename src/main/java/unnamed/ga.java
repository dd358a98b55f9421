package unnamed;

/**
 * The animation vector under the short member names some vectors and specs use: a reads the value
 * at an index, b is the size, c makes a new zero vector of the same kind, d zeros this one in place
 * and e sets the value at an index. It is an AnimationValue, whose members hand on to these.
 */
public abstract class ga extends AnimationValue {
    public abstract float a(int index);

    public abstract int b();

    public abstract ga c();

    public abstract void d();

    public abstract void e(float value, int index);

    @Override
    public final float get(int index) {
        return a(index);
    }

    @Override
    public final int getSize() {
        return b();
    }

    @Override
    public final AnimationValue newZero() {
        return c();
    }

    @Override
    public final void reset() {
        d();
    }

    @Override
    public final void set(float value, int index) {
        e(value, index);
    }
}
