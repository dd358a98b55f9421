package unnamed;

/**
 * The scope slot content is rendered in: the scope it was made for, and whether it is active on the
 * current pass (ActionTask3 keeps one per measurable and marks it inactive before content runs).
 */
public class SlotScope {
    public final Object parent;
    public boolean active;

    public SlotScope(Object parent) {
        this.parent = parent;
    }
}
