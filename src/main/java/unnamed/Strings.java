package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Null-safe equality and small string helpers, under the names the callers use.
 */
public final class Strings {

    private Strings() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalOffsets(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean x(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** a followed by b; a null part reads "null". */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** The parts of text between delimiter, empty parts and a trailing one kept. */
    public static List<String> split(String text, String delimiter) {
        return Arrays.asList(text.split(java.util.regex.Pattern.quote(delimiter), -1));
    }
}
