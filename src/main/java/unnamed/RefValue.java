package unnamed;

/**
 * A string annotation of annotated text under the name the waiting saver and toolbar renderer build
 * it by: the first commit's StringAnnotation (the string, its equals, hashCode and toString).
 */
public final class RefValue extends StringAnnotation {
    public RefValue(String value) {
        super(value);
    }
}
