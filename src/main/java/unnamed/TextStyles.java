package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The app's text styles under the holder name some text callers use: the default (unspecified)
 * style, a style with its defaults resolved for a layout direction (EditorUtils.resolveTextStyle),
 * and the body style of the theme's typography.
 */
public final class TextStyles {
    public static final TextStyle DEFAULT = TextStyle.Unspecified;

    private TextStyles() {
    }

    public static TextStyle resolveDefaults(TextStyle style, LayoutDirection layoutDirection) {
        return EditorUtils.resolveTextStyle(style, layoutDirection);
    }

    /** The theme typography's body style (bodyLarge). */
    public static TextStyle body(Composer composer) {
        return ((Typography) composer.consume(TypographyLocal.local)).body;
    }
}
