/*
 * Holds the text and styling parameters of a paragraph as an immutable value, tagged with kind 19
 * through the superclass. Two specs are equal when every field matches, and hashCode combines the
 * same fields, so equal specs can serve as map keys or cache keys.
 */
package unnamed;

import java.util.List;

public final class ParagraphLayoutSpec extends EditorUtils {
    public final String text;
    public final List items;
    public final boolean softWrap;
    public final StringUtils fill;
    public final float fontSize;
    public final StringUtils stroke;
    public final float lineHeight;
    public final float letterSpacing;
    public final byte horizontalAlign;
    public final byte verticalAlign;
    public final float topPadding;
    public final float bottomPadding;
    public final float startPadding;
    public final float endPadding;


    public ParagraphLayoutSpec(String str, List list, int z, StringUtils stringUtils, float f, StringUtils stringUtils2, float f2, float f3, int i, int i2, float f4, float f5, float f6, float f7) {
        super((byte) 19);
        this.text = str;
        this.items = list;
        // Any non-zero z counts as true.
        this.softWrap = z != 0;
        this.fill = stringUtils;
        this.fontSize = f;
        this.stroke = stringUtils2;
        this.lineHeight = f2;
        this.letterSpacing = f3;
        // Both alignment ints are narrowed to a byte, so values outside −128..127 wrap: 300
        // becomes 44.
        this.horizontalAlign = (byte) i;
        this.verticalAlign = (byte) i2;
        this.topPadding = f4;
        this.bottomPadding = f5;
        this.startPadding = f6;
        this.endPadding = f7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can be equal.
        if (obj == null || ParagraphLayoutSpec.class != obj.getClass()) {
            return false;
        }
        ParagraphLayoutSpec paragraphLayoutSpec = (ParagraphLayoutSpec) obj;
        // Float fields are compared with ==, so a NaN field never matches and 0.0 matches −0.0.
        // text is dereferenced, so it must be non-null, while fill, stroke and items go through
        // the null-tolerant helper.
        return this.text.equals(paragraphLayoutSpec.text) && StringUtils.equalsNullable(this.fill, paragraphLayoutSpec.fill) && this.fontSize == paragraphLayoutSpec.fontSize && StringUtils.equalsNullable(this.stroke, paragraphLayoutSpec.stroke) && this.lineHeight == paragraphLayoutSpec.lineHeight && this.letterSpacing == paragraphLayoutSpec.letterSpacing && this.horizontalAlign == paragraphLayoutSpec.horizontalAlign && this.verticalAlign == paragraphLayoutSpec.verticalAlign && this.topPadding == paragraphLayoutSpec.topPadding && this.bottomPadding == paragraphLayoutSpec.bottomPadding && this.startPadding == paragraphLayoutSpec.startPadding && this.endPadding == paragraphLayoutSpec.endPadding && this.softWrap == paragraphLayoutSpec.softWrap && StringUtils.equalsNullable(this.items, paragraphLayoutSpec.items);
    }

    @Override
    public final int hashCode() {
        // The hash is built polynomially with multiplier 31 in a fixed field order, so reordering
        // these steps changes every hash. text and items are dereferenced directly, so hashing
        // needs both to be non-null.
        int h = this.text.hashCode() * 31;
        h = (h + this.items.hashCode()) * 31;
        StringUtils stringUtils = this.fill;
        // A null fill, like a null stroke below, contributes 0.
        h = (h + (stringUtils != null ? stringUtils.hashCode() : 0)) * 31;
        h = Helpers.hashFloat(this.fontSize, h, 31);
        StringUtils stringUtils2 = this.stroke;
        h = (h + (stringUtils2 != null ? stringUtils2.hashCode() : 0)) * 31;
        h = Helpers.hashFloat(this.lineHeight, h, 31);
        h = Helpers.hashFloat(this.letterSpacing, h, 31);
        h = Helpers.hashInt(this.horizontalAlign, h, 31);
        h = Helpers.hashInt(this.verticalAlign, h, 31);
        h = Helpers.hashFloat(this.topPadding, h, 31);
        h = Helpers.hashFloat(this.bottomPadding, h, 31);
        h = Helpers.hashFloat(this.startPadding, h, 31);
        h = Helpers.hashFloat(this.endPadding, h, 31);
        // softWrap adds 1 or 0 at the end, with no further multiply.
        return Integer.hashCode(this.softWrap ? 1 : 0) + h;
    }
}
