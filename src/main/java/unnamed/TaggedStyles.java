package unnamed;

import java.util.Objects;

/**
 * A clickable link annotation of annotated text: the tag that the click reports and the link's
 * styles (normal, focused, hovered, pressed), or null. Equal when both are.
 */
public final class TaggedStyles {
    public final String tag;
    public final QuadValues styles;

    public TaggedStyles(String tag, QuadValues styles) {
        this.tag = tag;
        this.styles = styles;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TaggedStyles && this.tag.equals(((TaggedStyles) other).tag)
                && Objects.equals(this.styles, ((TaggedStyles) other).styles);
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode() * 31 + Objects.hashCode(this.styles);
    }

    @Override
    public final String toString() {
        return "LinkAnnotation.Clickable(tag=" + this.tag + ')';
    }
}
