/*
 * Presents a SnapshotStateMap as a live Set of its entries, keys or values, chosen by mode 0, 1 or
 * 2. Reads and size checks delegate to the map, and iteration walks the entry set of map.e().map
 * through a MapViewIterator given the same mode. Single removals go through the map's own remove.
 * Value-based bulk removal and every retainAll instead rebuild a FrozenMap with a builder and
 * commit it in a read, build and try-commit loop. Insertion is refused in every mode.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapViewSet implements Set, MutableSetMarker {
    /**
     * 0 views entries, 1 keys and 2 values; every switch treats any value other than 0 or 1 like
     * 2.
     */
    public final int mode;
    /**
     * The backing map; all reads and writes go to it, so the view holds no elements of its own.
     */
    public final SnapshotStateMap source;

    public MapViewSet(SnapshotStateMap map, int mode) {
        this.mode = mode;
        this.source = map;
    }

    /**
     * Backs retainAll for the key view: keeps only entries whose key is in the collection and
     * returns true if a pass removed anything. Example: map {a=1, b=2} with collection [a] removes
     * b and returns true; collection [a, b] builds an equal map and returns false without writing.
     */
    private final boolean retainKeysIn(Collection collection) {
        // Converted once, before the retry loop, so every retry tests against the same set.
        Set set = CollectionConversions.toSet(collection);
        SnapshotStateMap map = this.source;
        boolean changed = false;
        boolean applied;
        // Retries until the updated map is written over an unchanged record.
        do {
            FrozenMap current;
            int modification;
            // The map and its modification count are read together under StateUtil.lock, so the
            // count later passed to tryCommit belongs to the same record the builder starts from.
            synchronized (StateUtil.lock) {
                MapRecord record = (MapRecord) oa2.f(map.head);
                current = record.map;
                modification = record.modification;
            }
            FrozenMapBuilder builder = current.builder();
            Iterator iterator = map.f.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!set.contains(entry.getKey())) {
                    builder.remove(entry.getKey());
                    changed = true;
                }
            }
            FrozenMap updated = builder.build();
            // Nothing was removed, so no write is made and the loop ends here.
            if (Strings.areEqual(updated, current)) {
                return changed;
            }
            MapRecord head = map.head;
            Snapshot snapshot;
            synchronized (oa2.c) {
                snapshot = oa2.h();
                // tryCommit receives the modification count read above; when it reports false, the
                // loop starts over from a fresh read.
                applied = SnapshotStateMap.tryCommit((MapRecord) oa2.w(head, map, snapshot), modification, updated);
            }
            oa2.l(snapshot, map);
        } while (!applied);
        return changed;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        // Every mode refuses insertion through StateUtil.throwUnsupported, and the throw null
        // after it keeps the method from ever returning normally.
        switch (this.mode) {
            case 0:
                StateUtil.throwUnsupported();
                throw null;
            case 1:
                StateUtil.throwUnsupported();
                throw null;
            default:
                StateUtil.throwUnsupported();
                throw null;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        // Refused in every mode, the same as add.
        switch (this.mode) {
            case 0:
                StateUtil.throwUnsupported();
                throw null;
            case 1:
                StateUtil.throwUnsupported();
                throw null;
            default:
                StateUtil.throwUnsupported();
                throw null;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        // Empties the whole map whatever the mode, since removing every key, entry or value leaves
        // nothing behind.
        this.source.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        boolean result;
        int mode = this.mode;
        SnapshotStateMap map = this.source;
        switch (mode) {
            // An entry matches only if the map's value for its key equals the entry's value; for
            // example, map {a=1} contains the entry a=1 but not a=2. A Kotlin read-only mapped
            // object counts only when it is also a mutable map entry.
            case 0:
                result = false;
                if (obj instanceof Map.Entry) {
                    if (!(obj instanceof KMappedMarker) || (obj instanceof KMutableMap.Entry)) {
                        Map.Entry entry = (Map.Entry) obj;
                        result = Strings.areEqual(map.get(entry.getKey()), entry.getValue());
                    }
                }
                break;
            case 1:
                result = map.containsKey(obj);
                break;
            default:
                result = map.containsValue(obj);
                break;
        }
        return result;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        int mode = this.mode;
        SnapshotStateMap map = this.source;
        boolean result = false;
        switch (mode) {
            case 0: {
                // An empty collection gives true in every mode; otherwise the loop stops at the
                // first element not found. In mode 0 each element is cast to Map.Entry, so a
                // non-entry element throws ClassCastException.
                Iterable iterable = (Iterable) collection;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    result = true;
                    while (iterator.hasNext()) {
                        if (!contains((Map.Entry) iterator.next())) {
                            result = false;
                            break;
                        }
                    }
                } else {
                    result = true;
                }
                break;
            }
            case 1: {
                Iterable iterable = (Iterable) collection;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    result = true;
                    while (iterator.hasNext()) {
                        if (!map.containsKey(iterator.next())) {
                            result = false;
                            break;
                        }
                    }
                } else {
                    result = true;
                }
                break;
            }
            default: {
                Iterable iterable = (Iterable) collection;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    result = true;
                    while (iterator.hasNext()) {
                        if (!map.containsValue(iterator.next())) {
                            result = false;
                            break;
                        }
                    }
                } else {
                    result = true;
                }
                break;
            }
        }
        return result;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // Each iterator is given the mode, so it can yield entries, keys or values from the same
        // entry set.
        int mode = this.mode;
        SnapshotStateMap map = this.source;
        switch (mode) {
            case 0:
                return new MapViewIterator(map, map.e().map.entrySet().iterator(), 0);
            case 1:
                return new MapViewIterator(map, map.e().map.entrySet().iterator(), 1);
            default:
                return new MapViewIterator(map, map.e().map.entrySet().iterator(), 2);
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        boolean result;
        int mode = this.mode;
        boolean removed = false;
        SnapshotStateMap map = this.source;
        switch (mode) {
            // Removal uses only the entry's key; the result is true when the map returns a
            // non-null previous value.
            case 0:
                result = false;
                if (obj instanceof Map.Entry) {
                    if (!(obj instanceof KMappedMarker) || (obj instanceof KMutableMap.Entry)) {
                        if (map.remove(((Map.Entry) obj).getKey()) != null) {
                            result = true;
                        }
                    }
                }
                break;
            case 1:
                result = map.remove(obj) != null;
                break;
            default: {
                // Removes the first entry holding the given value.
                Iterator iterator = map.f.iterator();
                // Only one match is removed: with {a=1, b=1}, remove(1) deletes one entry and the
                // other keeps value 1. If no value matches, found stays null and the result is
                // false.
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Strings.areEqual(((Map.Entry) found).getValue(), obj));
                Map.Entry entry = (Map.Entry) found;
                if (entry != null) {
                    map.remove(entry.getKey());
                    removed = true;
                }
                result = removed;
                break;
            }
        }
        return result;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        int mode = this.mode;
        boolean changed = false;
        switch (mode) {
            case 0: {
                // Entries and keys are removed one map.remove call at a time, each its own write;
                // removed turns true at the first call that returns non-null and then stays true.
                Iterator iterator = collection.iterator();
                boolean removed = false;
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (this.source.remove(entry.getKey()) == null && !removed) {
                        continue;
                    }
                    removed = true;
                }
                return removed;
            }
            case 1: {
                Iterator iterator = collection.iterator();
                boolean removed = false;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (this.source.remove(next) == null && !removed) {
                        continue;
                    }
                    removed = true;
                }
                return removed;
            }
            default: {
                // Removes every entry whose value is in the collection, using the same read, build
                // and try-commit loop as retainKeysIn; {a=1, b=2, c=1} with [1] leaves {b=2}.
                Set set = CollectionConversions.toSet(collection);
                SnapshotStateMap map = this.source;
                boolean applied;
                do {
                    FrozenMap current;
                    int modification;
                    synchronized (StateUtil.lock) {
                        MapRecord record = (MapRecord) oa2.f(map.head);
                        current = record.map;
                        modification = record.modification;
                    }
                    FrozenMapBuilder builder = current.builder();
                    Iterator iterator = map.f.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (set.contains(entry.getValue())) {
                            builder.remove(entry.getKey());
                            changed = true;
                        }
                    }
                    FrozenMap updated = builder.build();
                    if (Strings.areEqual(updated, current)) {
                        return changed;
                    }
                    MapRecord head = map.head;
                    Snapshot snapshot;
                    synchronized (oa2.c) {
                        snapshot = oa2.h();
                        applied = SnapshotStateMap.tryCommit((MapRecord) oa2.w(head, map, snapshot), modification, updated);
                    }
                    oa2.l(snapshot, map);
                } while (!applied);
                return changed;
            }
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        int mode = this.mode;
        boolean changed = false;
        switch (mode) {
            case 0: {
                Iterable iterable = (Iterable) collection;
                // Copies the wanted entries into a LinkedHashMap sized from the collection but
                // never below 16; if two entries share a key, the later one wins.
                int capacity = MapSizing.capacityFor(CollectionUtil.sizeOrDefault(iterable));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                Iterator entries = iterable.iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
                SnapshotStateMap map = this.source;
                boolean applied;
                do {
                    FrozenMap current;
                    int modification;
                    synchronized (StateUtil.lock) {
                        MapRecord record = (MapRecord) oa2.f(map.head);
                        current = record.map;
                        modification = record.modification;
                    }
                    FrozenMapBuilder builder = current.builder();
                    Iterator iterator = map.f.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // An entry survives only if its key is present with an equal value; with
                        // {a=1, b=2}, retaining [a=1] removes b, and retaining [a=2] removes a as
                        // well.
                        if (linkedHashMap.containsKey(entry.getKey()) && Strings.areEqual(linkedHashMap.get(entry.getKey()), entry.getValue())) {
                            continue;
                        }
                        builder.remove(entry.getKey());
                        changed = true;
                    }
                    FrozenMap updated = builder.build();
                    if (Strings.areEqual(updated, current)) {
                        return changed;
                    }
                    MapRecord head = map.head;
                    Snapshot snapshot;
                    synchronized (oa2.c) {
                        snapshot = oa2.h();
                        applied = SnapshotStateMap.tryCommit((MapRecord) oa2.w(head, map, snapshot), modification, updated);
                    }
                    oa2.l(snapshot, map);
                } while (!applied);
                return changed;
            }
            case 1:
                // Key retention shares the helper above.
                return retainKeysIn(collection);
            default: {
                Set set = CollectionConversions.toSet(collection);
                SnapshotStateMap map = this.source;
                boolean applied;
                do {
                    FrozenMap current;
                    int modification;
                    synchronized (StateUtil.lock) {
                        MapRecord record = (MapRecord) oa2.f(map.head);
                        current = record.map;
                        modification = record.modification;
                    }
                    FrozenMapBuilder builder = current.builder();
                    Iterator iterator = map.f.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Keeps only entries whose value is in the collection; {a=1, b=2} with [2]
                        // leaves {b=2}.
                        if (!set.contains(entry.getValue())) {
                            builder.remove(entry.getKey());
                            changed = true;
                        }
                    }
                    FrozenMap updated = builder.build();
                    if (Strings.areEqual(updated, current)) {
                        return changed;
                    }
                    MapRecord head = map.head;
                    Snapshot snapshot;
                    synchronized (oa2.c) {
                        snapshot = oa2.h();
                        applied = SnapshotStateMap.tryCommit((MapRecord) oa2.w(head, map, snapshot), modification, updated);
                    }
                    oa2.l(snapshot, map);
                } while (!applied);
                return changed;
            }
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        // Every view has the map's size, since each entry gives one key and one value.
        return this.source.size();
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        // Both toArray forms are built from this view by the Theme helpers.
        return Theme.collectionToArray(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] array) {
        return Theme.collectionToTypedArray(this, array);
    }
}
