/*
 * Holds a tag and an optional QuadValues as content; equality and hashing combine both, while
 * toString reports only the tag.
 */
package unnamed;

public final class ClickableAnnotation extends ContentSource {
    public final String tag;

    public final QuadValues styles;

    public ClickableAnnotation(String tag, QuadValues styles) {
        this.tag = tag;
        this.styles = styles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClickableAnnotation)) return false;
        ClickableAnnotation target = (ClickableAnnotation) other;
        if (!tag.equals(target.tag)) return false;
        return in0.v(this.styles, target.styles);
    }

    @Override
    public final int hashCode() {
        // The tag must be non-null, and a null styles hashes as 0. Example: tag hash 2 and styles
        // hash 5 give (5 + 2*31) * 31 = 2077.
        int base = tag.hashCode();
        QuadValues styles = this.styles;
        int stylesHash = (styles != null ? styles.hashCode() : 0) + base * 31;
        return stylesHash * 31;
    }

    @Override
    public final String toString() {
        return CanvasHelpers2.concat3("LinkAnnotation.Clickable(tag=", tag, ")");
    }

    @Override
    public final QuadValues getContent() {
        return styles;
    }

}
