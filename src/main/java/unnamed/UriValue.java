package unnamed;

/**
 * A URL annotation of annotated text: the address that the range links to. Equal when the
 * addresses are.
 */
public final class UriValue {
    public final String url;

    public UriValue(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UriValue && this.url.equals(((UriValue) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "UrlAnnotation(url=" + this.url + ')';
    }
}
