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

    /** Held while the export presets file is read, merged and written (CanvasActionCoroutine 2). */
    public static final Object lock = new Object();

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

    /** LaunchedEffect(key, block): the block runs in the composition's scope, again when the key changes. */
    public static void k(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(keys..., block). */
    public static void n(Object[] keys, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** TextUnit's arithmetic check: a packed TextUnit of the unspecified type (type bits 0) cannot take part. */
    public static void checkArithmetic(long textUnit) {
        if ((textUnit & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
