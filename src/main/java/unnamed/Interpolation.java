package unnamed;

/**
 * Read-only access to a time value, an in0 easing and a float fraction.
 */
public interface Interpolation extends TextForeground {
    long getTime();

    in0 getEasing();

    float getFraction();

    /** As a text foreground: the colour is the time value. */
    @Override
    default long getColor() {
        return getTime();
    }

    /** A colour style has no brush. */
    @Override
    default Objects2 getBrush() {
        return null;
    }

    /** The opacity is the fraction. */
    @Override
    default float getAlpha() {
        return getFraction();
    }

    /** material3 TextButton (onClick, modifier, enabled, shape, colors, contentPadding, content): see ContextUtils.textButton. */
    public static void button(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContextUtils.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }
}
