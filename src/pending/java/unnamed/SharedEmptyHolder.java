/*
 * A shared ValueHolder constant, INSTANCE, holding a new plain Object.
 */
package unnamed;

public final class SharedEmptyHolder extends ValueHolder {
    public static final SharedEmptyHolder INSTANCE = new SharedEmptyHolder(new Object());

    public SharedEmptyHolder(Object o) {
        super(o);
    }
}
