package unnamed;

/**
 * The steps of a field-by-field hashCode: each adds one field's hash to the running hash and
 * multiplies by the factor (31 for the next field, 961 where a field in between is left out).
 */
public final class FourCorners {
    private FourCorners() {
    }

    public static int hashLong(int hash, int factor, long value) {
        return (Long.hashCode(value) + hash) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }
}
