/*
 * Holds every argument of one palette text draw so the draw can be replayed as a composable taking
 * a composer and change flags. The constructors store the values, converting an AnnotatedString to
 * ma when needed and narrowing overflow, changed and flag. apply2 checks the incoming change int
 * only for null, derives two masks through xf1.K, and calls ComposeWidgets.drawPalette with the
 * stored arguments and the given Composer, returning rb2.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;
import androidx.compose.ui.Modifier;

public final class DrawCommand implements BinaryFunction {
    public final ma text;
    public final Modifier elevation;
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final FontWeightSpec fontWeight;
    public final long lineHeight;
    public final byte overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean flag;
    public final Map inlineContent;
    public final Transformer onTextLayout;
    public final TextStyle style;
    public final short changed;
    public final int defaults;

    /** The same for any annotated string (the annotated text composable restarts with the one it was given). */
    public DrawCommand(AnnotatedString text, Modifier elevation, long color, long fontSize, long letterSpacing, FontWeightSpec fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int flag, Map inlineContent, Transformer onTextLayout, TextStyle style, int changed, int defaults) {
        // An ma is used as it is; any other AnnotatedString is rebuilt from its f and e fields
        // before the second constructor stores everything.
        this(text instanceof ma ? (ma) text : new ma(text.f, text.e), elevation, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, flag, inlineContent, onTextLayout, style, changed, defaults);
    }

    public DrawCommand(ma text, Modifier elevation, long color, long fontSize, long letterSpacing, FontWeightSpec fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int flag, Map inlineContent, Transformer onTextLayout, TextStyle style, int changed, int defaults) {
        this.text = text;
        this.elevation = elevation;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        // overflow keeps only its low 8 bits and changed its low 16, so an overflow of 256 would
        // be stored as 0.
        this.overflow = (byte) overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        // Any non-zero int becomes true; apply2 turns it back into 1 or 0.
        this.flag = flag != 0;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = (short) changed;
        this.defaults = defaults;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The first mask always comes from the fixed value 49, and the second comes from the
        // stored changed value.
        int changedFlags = xf1.K(49);
        int secondChangedFlags = xf1.K(this.changed);
        int flagValue = this.flag ? 1 : 0;
        ComposeWidgets.drawPalette(this.text, this.elevation, this.color, this.fontSize, this.letterSpacing, this.fontWeight, this.lineHeight, this.overflow, this.softWrap, this.maxLines, flagValue, this.inlineContent, this.onTextLayout, this.style, composer, changedFlags, secondChangedFlags, this.defaults);
        return rb2.a;
    }
}
