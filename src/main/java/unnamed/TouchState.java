package unnamed;

/**
 * The state a TouchSource makes on first request and then keeps for its view: kind 0 is the
 * view's own, and active starts false.
 */
public final class TouchState extends LockedCache {
    public final byte kind;
    public boolean active;

    public TouchState(byte kind, boolean active) {
        this.kind = kind;
        this.active = active;
    }
}
