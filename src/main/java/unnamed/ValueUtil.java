package unnamed;

/**
 * Turns a 1-based kind id (such as CssLength's unit ids, px 1 ... percent 9) into the 0-based
 * ordinal that its switch cases are numbered by.
 */
public final class ValueUtil {
    private ValueUtil() {
    }

    public static int ordinalOf(int id) {
        return id - 1;
    }
}
