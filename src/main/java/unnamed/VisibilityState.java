package unnamed;

/**
 * The visibility a dialog page animates by (kind 10): the transition state SharedState keeps for a
 * transition, a target and a current value both starting at the initial one, under the names the page
 * reads them by (target, current).
 */
public final class VisibilityState extends SharedState {
    public final Object target;
    public final Object current;

    public VisibilityState(Object initial, byte kind) {
        super(initial, kind);
        this.target = this.third;
        this.current = this.second;
    }
}
