package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

/**
 * An entry of a snapshot-state map's entry view (MapViewIterator kind 0): the key and value of the
 * entry the iterator last returned. setValue writes through to the map, failing if the map changed
 * other than through this iterator.
 */
public final class EntryView implements Map.Entry, KMutableMap.Entry {
    public final MapViewIterator iterator;
    public final Object key;
    public Object value;

    public EntryView(MapViewIterator iterator) {
        this.iterator = iterator;
        Map.Entry entry = iterator.lastEntry;
        this.key = entry.getKey();
        this.value = entry.getValue();
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object newValue) {
        SnapshotStateMap map = this.iterator.map;
        if (map.structure().modCount != this.iterator.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Object previous = this.value;
        map.put(this.key, newValue);
        this.value = newValue;
        // The iterator takes on this write so that its own later removes and writes go through.
        this.iterator.expectedModCount = map.structure().modCount;
        return previous;
    }
}
