/*
 * Holds one int constant, set to zero in the static initializer.
 */
package unnamed;

public abstract class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IntWrapper(0);
    }
}
