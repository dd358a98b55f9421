/*
 * Shared reader that accepts no context and throws IllegalStateException if its value is ever
 * read.
 */
package unnamed;

public final class NoValueSentinel extends DrawingUtils {
    public static final NoValueSentinel INSTANCE = new NoValueSentinel();

    @Override
    public final Object readValue() {
        throw new IllegalStateException("");
    }

    @Override
    public final boolean isCompatible(ReadContext context) {
        return false;
    }
}
