/*
 * JobState with a fixed active flag and no handler list; toString shows Empty{Active} or
 * Empty{New}.
 */
package unnamed;

public final class EmptyContent implements JobState {
    public final boolean active;

    public EmptyContent(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public HandlerList getSemantics() {
        return null;
    }

    public String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
