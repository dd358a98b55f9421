/*
 * Abstract Comparable base offering a static equality test for two longs.
 */
package unnamed;

public abstract class ao2 implements Comparable {

    public static final boolean equalsLong(long value, long other) {
        return value == other;
    }

}
