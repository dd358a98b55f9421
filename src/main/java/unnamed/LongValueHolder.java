/*
 * Immutable HeldValue that carries one long, fixed at construction.
 */
package unnamed;

public final class LongValueHolder implements HeldValue {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }
}
