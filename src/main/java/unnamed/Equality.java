package unnamed;

import java.util.Objects;

/**
 * Null-safe equality and int comparison, under the names the callers use.
 */
public final class Equality {

    private Equality() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isSame(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Negative, zero or positive as a is below, at or above b. */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Compose's Modifier.onFocusChanged: the block gets the new FocusState. */
    public static androidx.compose.ui.Modifier onFocusChanged(androidx.compose.ui.Modifier modifier, Callback1 onFocusChanged) {
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
