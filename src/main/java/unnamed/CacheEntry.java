package unnamed;

/**
 * A hit zone that a layout records for the hit tests: its bounds in canvas coordinates, its
 * version (the z-index that decides between overlapping zones) and whether it is pinned. Zones
 * are replaced, not changed, when a layout reports them again.
 */
public class CacheEntry {
    public final Bounds bounds;
    public final int version;
    public final boolean pinned;
    /** The version as the z-index that the hit tests compare. */
    public final Integer zIndex;

    public CacheEntry(Bounds bounds, int version, boolean pinned) {
        this.bounds = bounds;
        this.version = version;
        this.pinned = pinned;
        this.zIndex = version;
    }

    @Override
    public String toString() {
        return "CacheEntry(bounds=" + this.bounds + ", version=" + this.version + ", pinned=" + this.pinned + ")";
    }
}
