/*
 * Casts its argument to fn1, calls c with the stored size, and returns rb2.a; any other argument
 * type throws ClassCastException.
 */
package unnamed;

public final class ScaleAction implements Transformer {
    public final float size;

    public ScaleAction(float size) {
        this.size = size;
    }

    @Override
    public final Object transform(Object p0) {
        fn1 scope = (fn1) p0;
        scope.c(this.size);
        return rb2.a;
    }
}
