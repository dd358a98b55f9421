package unnamed;

import java.util.List;

/**
 * The input of one text layout (Compose's TextLayoutInput as the app holds it): the text, its
 * style and placeholders, the line limit, wrapping and overflow, and the density, layout
 * direction, font resolver and constraints it was laid out under. TaggedValue (kind 7) compares
 * and hashes two of these field by field, to tell whether a layout can be reused.
 */
public final class TextStyleHolder {
    public final ma text;
    public final TextStyle style;
    public final List placeholders;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    /** The density. */
    public final Object fontFamily;
    /** The layout direction. */
    public final Object textAlign;
    /** The font family resolver. */
    public final Object density;
    /** The packed constraints. */
    public final long fontSize;

    public TextStyleHolder(ma text, TextStyle style, List placeholders, int minLines, boolean softWrap, int overflow,
            Object fontFamily, Object textAlign, Object density, long fontSize) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.fontFamily = fontFamily;
        this.textAlign = textAlign;
        this.density = density;
        this.fontSize = fontSize;
    }
}
