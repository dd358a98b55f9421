/*
 * A Resolvable that always reports itself disabled and returns the SentinelValue it was built
 * with.
 */
package unnamed;

public final class FixedSource implements Resolvable {
    public final SentinelValue source;

    public FixedSource(SentinelValue source) {
        this.source = source;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final SentinelValue getSource() {
        return this.source;
    }
}
