package unnamed;

/**
 * A hit zone as the drag gesture modifier records it (ConditionalMapPut, CacheUpdate) and the
 * canvas view's pointer icon reads it: a Candidate of the panel drag state's hit zones, under the
 * name those files give it.
 */
public class CacheEntry extends Candidate {
    public CacheEntry(Bounds bounds, int version, boolean pinned) {
        super(bounds, version, pinned);
    }
}
