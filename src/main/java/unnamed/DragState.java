package unnamed;

/**
 * One pointer contact with a panel edge, from press to release: its id (rising per press), the
 * pointer kind ("mouse", "touch", "stylus", ...), where it started and where it is now (packed
 * float pairs), and what the engine answered so far: whether an edge result is pending, whether
 * the edge holds the drag, and whether an edge cursor was set. selected is fixed at the press: true
 * when no pickup was active then.
 */
public final class DragState extends ad0 {
    public final long id;
    public final boolean selected;
    public final String kind;
    public final long start;
    public long current;
    public boolean edgePending;
    public boolean edgeHold;
    public boolean cursorSet;
    /** What takes the other pointers of a multi-pointer drag; none is handed in, so another pointer cancels the drag. */
    public Object multiPointerTarget;

    public DragState(long id, boolean selected, String kind, long start) {
        // The drag's pointer type (ad0 kind 1), which the root view reads as mode (2: a mouse drag).
        super(ad0.pointerTypeOf(kind), (byte) 1);
        this.id = id;
        this.selected = selected;
        this.kind = kind;
        this.start = start;
        this.current = start;
    }

    /** The drag takes other pointers (multiPointerTarget), under the name the panel contact gesture reads. */
    public boolean isActive() {
        return this.multiPointerTarget != null;
    }

    /** The drag is held by the edge (the engine's edge_hold), so a consumed pointer doesn't end it. */
    public boolean isDragging() {
        return this.edgeHold;
    }
}
