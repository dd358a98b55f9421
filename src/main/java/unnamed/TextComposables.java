package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Another name of the text composables (BasicText): draw draws plain text. */
public abstract class TextComposables extends BasicText {
    public static void draw(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, FontWeightSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        drawLabel(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
