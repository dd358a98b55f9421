package unnamed;

/**
 * Clamping, minimum and rounding, under the names the callers use.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /** value held within [min, max]; min wins when max is below it. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    /** Rounds half up; NaN can't be rounded and throws IllegalArgumentException. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** material3 TextButton (onClick, modifier, enabled, shape, colors, contentPadding, content): see ContextUtils.textButton. */
    public static void iconButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContextUtils.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }
}
