package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The app's text label under the holder and member name the settings sections call it by: renderSection
 * is ComposeWidgets.drawLabel (text, modifier, colour, font size, weight, letter spacing, font style, line
 * height, overflow, soft wrap, max and min lines, style, then the composer and its flags).
 */
public final class ThemeColorsHolder {
    private ThemeColorsHolder() {
    }

    public static void renderSection(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, FontWeightSpec fontWeightSpec, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle textStyle, Composer composer, int changed, int changed1, int defaults) {
        ComposeWidgets.drawLabel(text, modifier, color, fontSize, fontWeight, letterSpacing, fontWeightSpec, lineHeight,
                overflow, softWrap, maxLines, minLines, textStyle, composer, changed, changed1, defaults);
    }
}
