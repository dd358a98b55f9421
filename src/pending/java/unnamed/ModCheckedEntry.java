/*
 * Map entry that copies the key and value from a snapshot-state map entry and writes changes back
 * through the owning map. A write is refused with ConcurrentModificationException when the map's
 * current record no longer matches the count the owner last saw.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class ModCheckedEntry implements Map.Entry, MutableEntry {
    public final Object key;
    public final SnapshotStateMapEntry owner;
    public Object value;

    /**
     * Key and value are copied at construction, so getValue shows later changes only when they
     * come through this entry's own setValue.
     */
    public ModCheckedEntry(SnapshotStateMapEntry owner) {
        this.owner = owner;
        Map.Entry e = (Map.Entry) owner.entry;
        this.key = e.getKey();
        Map.Entry e2 = (Map.Entry) owner.entry;
        this.value = e2.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        SnapshotStateMapEntry e = this.owner;
        SnapshotStateMap map = e.map;
        MapRecord current = (MapRecord) map.getCurrentRecord();
        if (current.modCount != e.modCount) {
            throw new ConcurrentModificationException();
        }
        Object oldValue = this.value;
        map.put(this.key, newValue);
        this.value = newValue;
        // The owner records the map's modCount after its own write, so a later write is not refused.
        e.modCount = ((MapRecord) map.getCurrentRecord()).modification;
        return oldValue;
    }
}
