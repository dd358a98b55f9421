/*
 * Shares one zero-length int array through EMPTY, created once when the class loads.
 */
package unnamed;

public abstract class EmptyIntArrays {
    public static final int[] EMPTY;

    static {
        new ArrayHolder(0, (byte) 0);
        EMPTY = new int[0];
    }
}
