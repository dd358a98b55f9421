/*
 * Immutable Resolvable that reports its enabled flag from the constructor, has no source
 * (getSource returns null), and prints as Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState2
implements Resolvable {
    public final boolean active;

    public EmptyState2(boolean bl) {
        this.active = bl;
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }

    @Override
    public final SentinelValue getSource() {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
