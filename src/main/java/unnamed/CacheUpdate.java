/*
 * Applies one change to the keyed entries map of a canvas state when it runs. The change either
 * removes the key, or replaces the entry's version and pinned flag while keeping its bounds.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;

/**
 * The fields are fixed at construction, so running the same instance again applies the same
 * change.
 */
public final class CacheUpdate implements Action {
    public final boolean pinned;
    public final CanvasState cache;
    public final boolean present;
    public final Object key;
    public final int version;

    public CacheUpdate(boolean present, CanvasState canvasState, Object key, int version, boolean pinned) {
        this.present = present;
        this.cache = canvasState;
        this.key = key;
        this.version = version;
        this.pinned = pinned;
    }

    /** The drag modifiers of DragDropModifiersKt pass the canvas state as its ColorState base. */
    public CacheUpdate(boolean present, ColorState canvasState, Object key, int version, boolean pinned) {
        this(present, (CanvasState) canvasState, key, version, pinned);
    }

    @Override
    public final Object compute() {
        LinkedHashMap linkedHashMap = this.cache.entries;
        boolean present = this.present;
        Object key = this.key;
        // Removing a key that is not in the map does nothing.
        if (!present) {
            linkedHashMap.remove(key);
        } else {
            CacheEntry entry = (CacheEntry) linkedHashMap.get(key);
            // A present key with no entry is left out of the map; this action only updates entries
            // that already exist.
            if (entry != null) {
                boolean changed = true;
                // For example, an entry with version 3 and pinned false stays as it is when this
                // action also holds 3 and false. It is replaced when either value differs.
                if (entry.version == this.version && entry.pinned == this.pinned) {
                    changed = false;
                }
                if (!changed) {
                    entry = null;
                }
                if (entry != null) {
                    // A new entry is stored rather than the old one changed, and it carries over
                    // the old bounds.
                    linkedHashMap.put(key, new CacheEntry(entry.bounds, this.version, this.pinned));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
