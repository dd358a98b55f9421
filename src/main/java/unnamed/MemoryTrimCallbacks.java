/*
 * Reacts to system memory callbacks in one of two ways chosen by the byte kind. For kind 0 the
 * owner is a ViewAttachTracker, and only onTrimMemory at level 40 or above acts, by clearing and
 * dropping its cache. For any other kind the owner is an ElementMap, and both onLowMemory and
 * every onTrimMemory call prune it: all elements are collapsed first, then entries whose state is
 * not visible are removed. Configuration changes do nothing for either kind.
 */
package unnamed;
import androidx.collection.MutableScatterMap;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Iterator;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final byte kind;
    public final Object owner;

    public MemoryTrimCallbacks(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    private final void handleConfigurationChange(Configuration configuration) {}

    private final void handleLowMemory() {}

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLowMemory() {
        switch (this.kind) {
            case 0:
                return;
            default:
                // 80 is the value of ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so low memory runs
                // the same pruning as a trim; kind 0 does not forward and so ignores onLowMemory.
                onTrimMemory(80);
                return;
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        int i4 = 0;
        switch (this.kind) {
            default:
                Object obj = this.owner;
                ElementMap map = (ElementMap) obj;
                Iterator elementsIterator = map.elements.iterator();
                while (true) {
                    Iterator iterator = elementsIterator;
                    if (!iterator.hasNext())
                        break;
                    ColumnLayoutState element = (ColumnLayoutState) iterator.next();
                    element.expanded = false;
                }
                java.util.Set keys = map.keySet();
                // Keys are gathered first and removed in a later loop, so the map is not changed
                // while its key set is being iterated.
                ArrayList arrayList = new ArrayList();
                Iterator keyIterator = keys.iterator();
                while (true) {
                    Iterator keyCursor = keyIterator;
                    if (!keyCursor.hasNext())
                        break;
                    String str = (String) keyCursor.next();
                    ColumnLayoutState state = (ColumnLayoutState) map.get(str);
                    // Keys mapped to null are kept; only present states that report not visible
                    // are removed.
                    if (state != null && !state.isVisible()) {
                        arrayList.add(str);
                    }
                }
                int size = arrayList.size();
                while (i4 < size) {
                    map.remove((String) arrayList.get(i4));
                    i4++;
                }
                return;
            case 0:
                // 40 is ComponentCallbacks2.TRIM_MEMORY_BACKGROUND; lower levels leave the cache
                // untouched.
                if (i >= 40) {
                    Object obj2 = this.owner;
                    ViewAttachTracker tracker = (ViewAttachTracker) obj2;
                    LockedCache attachCache = tracker.cache;
                    if (attachCache != null) {
                        // The map clear and the entries reset run inside one block locked on the
                        // cache object, so any other code locked on it sees them as a single step.
                        synchronized (attachCache) {
                            MutableScatterMap highlights = (MutableScatterMap) attachCache.map;
                            if (highlights != null) {
                                highlights.clear();
                            }
                            attachCache.entries = null;
                        }
                    }
                    tracker.cache = null;
                    return;
                }
                return;
        }
    }
}
