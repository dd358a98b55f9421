/*
 * Implements a java.util.Map whose contents live in Compose snapshot state records, each holding
 * an immutable FrozenMap and a modification count. Reads take the record for the current snapshot.
 * Writes copy the map through a builder, then, under the snapshot lock, fetch a writable record
 * and commit only if its count still equals the one read, retrying otherwise; finally they notify
 * the snapshot of the write. The key, value and entry views are MapViewSet objects over this map,
 * built once in the constructor and returned on every call.
 */
package unnamed;

import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class SnapshotStateMap implements StateRecord, Map, MutableMapMarker {
    /**
     * Start of the record chain; the snapshot system may swap it through setFirstStateRecord.
     */
    public MapRecord head;
    public final MapViewSet entrySetView;
    public final MapViewSet keySetView;
    public final MapViewSet valuesView;
    /** The entry view under the short name MapViewSet walks the map's entries by. */
    public final MapViewSet f;

    /**
     * The first record carries the creating snapshot's id and the empty map. Inside a non-global
     * snapshot, an extra record with id 1 is chained behind it, so snapshots other than the
     * creating one still find a readable empty map.
     */
    public SnapshotStateMap() {
        FrozenMap emitter = FrozenMap.EMPTY;
        Snapshot second = SnapshotKt.currentSnapshot();
        MapRecord record2 = new MapRecord(second.getSnapshotId(), emitter);
        if (!(second instanceof GlobalSnapshot)) {
            record2.setNext$runtime(new MapRecord(1L, emitter));
        }
        this.head = record2;
        this.entrySetView = new MapViewSet(this, 0);
        this.keySetView = new MapViewSet(this, 1);
        this.valuesView = new MapViewSet(this, 2);
        this.f = this.entrySetView;
    }

    /**
     * Compare-and-set under StateUtil.LOCK: it commits only if no write landed since previousMod
     * was read. Example: a put reads count 3, another write commits and makes it 4, so this
     * returns false and the caller rebuilds from the newer map.
     */
    public static boolean tryCommit(MapRecord head, int previousMod, FrozenMap nextValue) {
        boolean didCommit;
        synchronized (StateUtil.LOCK) {
            if (head.modification == previousMod) {
                head.map = nextValue;
                didCommit = true;
                head.modification++;
            } else {
                didCommit = false;
            }
        }
        return didCommit;
    }

    @Override
    public final TimedValue getFirstStateRecord() {
        return this.head;
    }

    @Override
    public final void setFirstStateRecord(TimedValue head) {
        this.head = (MapRecord) head;
    }

    @Override
    public final void clear() {
        // Identity check against EMPTY: a record already holding that instance causes no write and
        // no notification.
        FrozenMap originalMap = ((MapRecord) SnapshotKt.current(this.head)).map;
        FrozenMap emitter = FrozenMap.EMPTY;
        if (emitter != originalMap) {
            MapRecord head = this.head;
            Snapshot overlapResolution;
            // Takes the snapshot lock before StateUtil.LOCK, the same order put, putAll and remove
            // use through tryCommit; unlike those methods, clear overwrites without checking the
            // count.
            synchronized (SnapshotKt.getLock()) {
                overlapResolution = SnapshotKt.currentSnapshot();
                MapRecord unchangedMap = (MapRecord) SnapshotKt.writableRecord(head, this, overlapResolution);
                synchronized (StateUtil.LOCK) {
                    unchangedMap.map = emitter;
                    unchangedMap.modification++;
                }
            }
            SnapshotKt.notifyWrite(overlapResolution, this);
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        return getCurrentRecord().map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return getCurrentRecord().map.containsValue(value);
    }

    public final MapRecord getCurrentRecord() {
        // readable records the read with the current snapshot's observers, so a composition that
        // reads the map is tied to later writes.
        return (MapRecord) SnapshotKt.readable(this.head, this);
    }

    /** The record visible in the current snapshot, under the short name MapViewSet reads it by. */
    public final MapRecord e() {
        return getCurrentRecord();
    }

    /** The write count of the current record, which the views' iterators compare to fail fast. */
    public final ElementMap.Structure structure() {
        return new ElementMap.Structure(getCurrentRecord().modification);
    }

    @Override
    public final Set entrySet() {
        return this.entrySetView;
    }

    @Override
    public final Object get(Object key) {
        return getCurrentRecord().map.get(key);
    }

    @Override
    public final boolean isEmpty() {
        return getCurrentRecord().map.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.keySetView;
    }

    @Override
    public final Object put(Object key, Object value) {
        Object previousValue;
        boolean succeeded;
        do {
            FrozenMap actualMap;
            int mod;
            synchronized (StateUtil.LOCK) {
                // The map and the count are read together under the lock, so the count used for
                // the later compare-and-set matches the map that was copied.
                MapRecord currentHead = (MapRecord) SnapshotKt.current(this.head);
                actualMap = currentHead.map;
                mod = currentHead.modification;
            }
            actualMap.getClass();
            FrozenMapBuilder builder = actualMap.builder();
            previousValue = builder.put(key, value);
            FrozenMap build = builder.build();
            // When the change leaves the map equal, such as putting a value already stored, the
            // method returns with no write and no notification.
            if (Strings.areEqual(build, actualMap)) {
                return previousValue;
            }
            MapRecord head = this.head;
            Snapshot overlapResolution;
            synchronized (SnapshotKt.getLock()) {
                overlapResolution = SnapshotKt.currentSnapshot();
                // writableRecord gives the record this snapshot may modify, creating one if
                // needed; tryCommit then fails if its count moved since it was read.
                MapRecord unchangedMap = (MapRecord) SnapshotKt.writableRecord(head, this, overlapResolution);
                succeeded = tryCommit(unchangedMap, mod, build);
            }
            SnapshotKt.notifyWrite(overlapResolution, this);
        } while (!succeeded);
        return previousValue;
    }

    @Override
    public final void putAll(Map from) {
        boolean succeeded;
        do {
            FrozenMap actualMap;
            int mod;
            synchronized (StateUtil.LOCK) {
                MapRecord currentHead = (MapRecord) SnapshotKt.current(this.head);
                actualMap = currentHead.map;
                mod = currentHead.modification;
            }
            actualMap.getClass();
            FrozenMapBuilder builder = actualMap.builder();
            builder.putAll(from);
            FrozenMap build = builder.build();
            // An empty argument, or one whose entries are already present, leaves the map equal
            // and ends without a write.
            if (Strings.areEqual(build, actualMap)) {
                return;
            }
            MapRecord head = this.head;
            Snapshot overlapResolution;
            synchronized (SnapshotKt.getLock()) {
                overlapResolution = SnapshotKt.currentSnapshot();
                MapRecord unchangedMap = (MapRecord) SnapshotKt.writableRecord(head, this, overlapResolution);
                succeeded = tryCommit(unchangedMap, mod, build);
            }
            SnapshotKt.notifyWrite(overlapResolution, this);
        } while (!succeeded);
    }

    @Override
    public final Object remove(Object key) {
        Object previousValue;
        boolean succeeded;
        do {
            FrozenMap actualMap;
            int mod;
            synchronized (StateUtil.LOCK) {
                MapRecord currentHead = (MapRecord) SnapshotKt.current(this.head);
                actualMap = currentHead.map;
                mod = currentHead.modification;
            }
            actualMap.getClass();
            FrozenMapBuilder builder = actualMap.builder();
            previousValue = builder.remove(key);
            FrozenMap build = builder.build();
            // Removing an absent key leaves the map equal, so nothing is written and the builder's
            // result is returned.
            if (Strings.areEqual(build, actualMap)) {
                return previousValue;
            }
            MapRecord head = this.head;
            Snapshot overlapResolution;
            synchronized (SnapshotKt.getLock()) {
                overlapResolution = SnapshotKt.currentSnapshot();
                MapRecord unchangedMap = (MapRecord) SnapshotKt.writableRecord(head, this, overlapResolution);
                succeeded = tryCommit(unchangedMap, mod, build);
            }
            SnapshotKt.notifyWrite(overlapResolution, this);
        } while (!succeeded);
        return previousValue;
    }

    @Override
    public final int size() {
        FrozenMap map = getCurrentRecord().map;
        map.getClass();
        return map.count;
    }

    @Override
    public final String toString() {
        // current, unlike readable, registers no read, so printing the map does not subscribe the
        // caller to changes.
        FrozenMap currentMap = ((MapRecord) SnapshotKt.current(this.head)).map;
        int id = hashCode();
        return "SnapshotStateMap(value=" + currentMap + ")@" + id;
    }

    @Override
    public final Collection values() {
        return this.valuesView;
    }
}
