package unnamed;

/**
 * A hit zone under the names the panel drag controller reads: its area and its z-order, the same
 * values as the bounds and version of the CacheEntry it is.
 */
public final class Candidate extends CacheEntry {
    public final Bounds area;
    public final Integer zOrder;

    public Candidate(Bounds bounds, int version, boolean pinned) {
        super(bounds, version, pinned);
        this.area = bounds;
        this.zOrder = version;
    }
}
