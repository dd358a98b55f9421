/*
 * Value type wrapping one string. Equality and hash code come from that string alone, so two
 * instances with equal text behave as the same map key.
 */
package unnamed;

public class StringAnnotation implements AnnotationMarker
{
    public final String a;

    public StringAnnotation(final String a) {
        this.a = a;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof StringAnnotation && this.a.equals(((StringAnnotation)o).a));
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return ComposerHelper.format("StringAnnotation(value=", this.a, ")");
    }
}
