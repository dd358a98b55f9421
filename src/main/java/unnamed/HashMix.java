package unnamed;

/**
 * One step of the field-by-field hash of the text layout keys: the accumulated hash plus the
 * field's hash, times the multiplier (31, or 961 where a null field's step is folded in).
 */
public final class HashMix {
    private HashMix() {
    }

    public static int mixLong(long value, int acc, int mult) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int mixAfter(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static int mixAfter(int acc, int mult, int value) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static int mixAfter(int acc, int mult, Object value) {
        return (acc + (value != null ? value.hashCode() : 0)) * mult;
    }

    public static int mixBefore(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static int mixBefore(boolean value, int acc, int mult) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static int mixBefore(Object value, int acc, int mult) {
        return (acc + (value != null ? value.hashCode() : 0)) * mult;
    }
}
