/*
 * Applies one change to the controller's hitZones map. When add is false it removes the key.
 * Otherwise it replaces an existing candidate with one that keeps its bounds but takes this
 * action's version and pinned flag. A key that is not in the map stays absent.
 */
package unnamed;

import kotlin.Unit;

public final class CachedValueAction implements Action {
    public final boolean add;
    public final PanelDragController cache;
    public final Object key;
    public final int version;
    public final boolean pinned;

    public CachedValueAction(boolean add, PanelDragController cache, Object key, int version, boolean pinned) {
        this.add = add;
        this.cache = cache;
        this.key = key;
        this.version = version;
        this.pinned = pinned;
    }

    @Override
    public final Object invoke() {
        boolean add = this.add;
        PanelDragController cache = this.cache;
        Object key = this.key;
        Candidate candidate = null;
        if (!add) {
            cache.hitZones.remove(key);
        } else {
            Candidate candidate2 = (Candidate) cache.hitZones.get(key);
            if (candidate2 != null) {
                // Only a candidate whose version or pinned flag differs is rewritten, so a
                // candidate that already matches is left in place.
                if (candidate2.version != this.version || candidate2.pinned != this.pinned) {
                    candidate = candidate2;
                }
                if (candidate != null) {
                    cache.hitZones.put(key, new Candidate(candidate.bounds, this.version, this.pinned));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
