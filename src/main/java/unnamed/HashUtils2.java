package unnamed;

/**
 * Steps of the value classes' hashCode and toString, under the names the callers use. A hash step
 * adds a field's hash to the running result and multiplies by the factor: (acc + hash(v)) * m.
 */
public class HashUtils2 {

    public static int combine(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int combine(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combine(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    public static int combine(boolean value, int acc, int factor) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int combine(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** The running result first, then the factor, then the field. */
    public static int combine(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int combineInt(int value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int hashInt(int value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int mixInt(int value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int mix(int value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int hashStep(int value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int hashLong(long value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int mixLong(long value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int hashFloat(float value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int mixFloat(float value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int mixHash(float value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int mixBoolean(boolean value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int mixBoolean(int acc, int factor, boolean value) {
        return combine(acc, factor, value);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String formatWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String describeInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder describe(String first, float firstValue, String second, float secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    public static StringBuilder startBuilder(String first, float firstValue, String second, float secondValue, String third) {
        return describe(first, firstValue, second, secondValue, third);
    }
}
