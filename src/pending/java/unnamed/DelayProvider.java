/*
 * Supplies a delay on demand by asking the element source for the delay that matches the paused
 * flag fixed at construction.
 */
package unnamed;

public final class DelayProvider implements DelaySupplier {
    public final ElementSource source;
    public final boolean paused;

    public DelayProvider(ElementSource elementSource, boolean paused) {
        this.source = elementSource;
        this.paused = paused;
    }

    @Override
    public final long getDelay() {
        return this.source.delayFor(this.paused);
    }
}
