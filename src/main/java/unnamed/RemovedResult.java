/*
 * Immutable holder for one removed Item; toString wraps it as Removed[...].
 */
package unnamed;

public final class RemovedResult {
    public final Item value;

    public RemovedResult(Item value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.value + ']';
    }
}
