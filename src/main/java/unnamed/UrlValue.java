package unnamed;

/**
 * A verbatim annotation of annotated text: the text that speech output reads in place of the
 * range. Equal when the verbatim texts are.
 */
public final class UrlValue {
    public final String verbatim;

    public UrlValue(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UrlValue && this.verbatim.equals(((UrlValue) other).verbatim);
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return "VerbatimTtsAnnotation(verbatim=" + this.verbatim + ')';
    }
}
