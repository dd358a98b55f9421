package unnamed;

/**
 * A string annotation of annotated text: a plain string (a reference such as an inline content
 * id) that a range of the text carries. Equal when the strings are.
 */
public final class RefValue {
    public final String value;

    public RefValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RefValue && this.value.equals(((RefValue) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "StringAnnotation(value=" + this.value + ')';
    }
}
