package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Map;

/** Short name of ComposeWidgets' text composables: a is the local text style, b plain text, c annotated text. */
public abstract class ni2 extends ComposeWidgets {
    public static final NullableStateCreator a = sharedLocal;

    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, FontWeightSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Transformer onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        drawPalette(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** b with the weight under its short type name nk0 (every nk0 is a FontWeight). */
    public static void b(String text, Modifier modifier, long color, long fontSize, nk0 fontWeight, long letterSpacing, FontWeightSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        b(text, modifier, color, fontSize, (FontWeight) fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
