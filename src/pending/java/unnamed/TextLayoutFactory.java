/*
 * Builds a Paragraph whose text has a given number of lines, and measures a one-line paragraph to
 * a packed pixel size.
 */
package unnamed;

import androidx.compose.foundation.text.TextDelegateKt;
import androidx.compose.ui.text.ParagraphIntrinsics;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.font.FontFamily;

public abstract class TextLayoutFactory {
    public static final String lineSeparator = TextSamples.sample();

    public static final Paragraph createParagraph(TextStyle textStyle, UnitConverter unitConverter, FontFamily.Resolver fontResolver, int lines, boolean flag) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Line texts for indices 0 until lines come from LineTextLambda(4) and are joined with
        // newlines, so 3 lines give two separators.
        String text = ListUtils.joinToString(Clamp.until(0, lines), "\n", null, null, new LineTextLambda(4), 30);
        // Both span lists are empty, so the text is laid out with textStyle alone.
        ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(text, textStyle, emptyList, emptyList, fontResolver, unitConverter, flag);
        return new Paragraph(intrinsics, lines, 1, ConstraintsBuilder.create(0, 0, 0, 0, 15));
    }

    public static long measureSize(TextStyle textStyle, UnitConverter unitConverter, FontFamily.Resolver fontResolver) {
        Paragraph paragraph = createParagraph(textStyle, unitConverter, fontResolver, 1, false);
        // Packs the rounded-up max intrinsic width in the high 32 bits and the rounded-up height
        // in the low 32.
        return ((long) TextDelegateKt.ceilToIntPx(paragraph.intrinsics.maxWidth()) << 32) | (TextDelegateKt.ceilToIntPx(paragraph.height) & 4294967295L);
    }
}
