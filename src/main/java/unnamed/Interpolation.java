package unnamed;

/**
 * Read-only access to a time value, an in0 easing and a float fraction.
 */
public interface Interpolation {
    long getTime();

    in0 getEasing();

    float getFraction();

    /** material3 TextButton (onClick, modifier, enabled, shape, colors, contentPadding, content): see ContextUtils.textButton. */
    public static void button(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContextUtils.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }
}
