package unnamed;

import java.util.Objects;

/**
 * A URL link annotation of annotated text: the address that opens on a click and the link's
 * styles (normal, focused, hovered, pressed), or null. Equal when both are.
 */
public final class ResourceValue {
    public final String url;
    public final QuadValues styles;

    public ResourceValue(String url, QuadValues styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ResourceValue && this.url.equals(((ResourceValue) other).url)
                && Objects.equals(this.styles, ((ResourceValue) other).styles);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode() * 31 + Objects.hashCode(this.styles);
    }

    @Override
    public final String toString() {
        return "LinkAnnotation.Url(url=" + this.url + ')';
    }
}
