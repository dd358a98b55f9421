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

    /**
     * material3 IconButton (onClick, modifier, enabled, colors, interactionSource, shape, content) as the drawing
     * toolbar's buttons call it, their content an icon without a scope (HostIconContent): see DelayUtils.actionButton
     * (bit 4 of defaults leaves enabled true); colors, source and shape are the defaults.
     */
    public static void iconButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        DelayUtils.actionButton(onClick, modifier, enabled, null, null, content, composer, changed, defaults);
    }

    /** Modifier.clip(shape), the toolbar manager's list (ToolbarContent2). */
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return DelayUtils.clip(modifier, shape);
    }

    /**
     * material3 FilledTonalButton (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) with
     * the app's colour set, as the toolbar manager's delete button calls it (ToolbarContent2): see TonalButtons.button.
     */
    public static void tonalButton(Action onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            ButtonColorSet colors, Object elevation, Object border, androidx.compose.foundation.layout.PaddingValues contentPadding, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TonalButtons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** material3 TextButton (ContextUtils.textButton), the tool picker's cancel (PickerScreenLambda kind 13). */
    public static void textButton(Action onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContextUtils.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** material3 Button (ContextUtils.button), the tool picker's confirm (PickerScreenLambda kind 13). */
    public static void button(Action onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        ContextUtils.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }
}
