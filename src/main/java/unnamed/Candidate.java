package unnamed;

/**
 * A hit zone of the panel drag state (PanelDragController.hitZones): its bounds in canvas
 * coordinates, its version (the z-index that decides between overlapping zones) and whether it is
 * pinned. The drag controller reads the bounds as its area and the version as its z-order; the
 * drag gesture modifier records its zones as CacheEntry, which is one. Zones are replaced, not
 * changed, when a layout reports them again.
 */
public class Candidate {
    public final Bounds bounds;
    public final int version;
    public final boolean pinned;
    /** The version as the z-index that the hit tests compare. */
    public final Integer zIndex;
    /** The bounds and the version under the names the drag controller's hit tests read. */
    public final Bounds area;
    public final Integer zOrder;
    /** The version and the pinned flag as the panel contact gesture reads a zone (the topmost captures the contact). */
    public final int priority;
    public final boolean capturesContact;

    public Candidate(Bounds bounds, int version, boolean pinned) {
        this.bounds = bounds;
        this.version = version;
        this.pinned = pinned;
        this.zIndex = version;
        this.area = bounds;
        this.zOrder = version;
        this.priority = version;
        this.capturesContact = pinned;
    }

    @Override
    public String toString() {
        return "Candidate(bounds=" + this.bounds + ", version=" + this.version + ", pinned=" + this.pinned + ")";
    }
}
