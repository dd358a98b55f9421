package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Map;

/**
 * Second name of ComposeWidgets' text composables: render is its drawLabel (plain text),
 * annotatedText its drawPalette (annotated text), styled its drawImage (provides a merged text
 * style), and LocalTextStyle its sharedLocal.
 */
public abstract class BasicText extends ComposeWidgets {
    public static final NullableStateCreator LocalTextStyle = sharedLocal;

    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, FontWeightSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        drawLabel(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, FontWeightSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Transformer onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        drawPalette(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The same for an annotated text that is not yet an AnnotatedString (a builder's result: the toolbar prompt's message, MenuItemContent). */
    public static void annotatedText(AnnotatedText text, Modifier modifier, long color, long fontSize, long letterSpacing, FontWeightSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Transformer onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        AnnotatedString annotated = text instanceof AnnotatedString ? (AnnotatedString) text : new AnnotatedString(text.text, text.e);
        annotatedText(annotated, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void styled(TextStyle style, ContentSlot content, Composer composer, int changed) {
        drawImage(style, content, composer, changed);
    }
}
