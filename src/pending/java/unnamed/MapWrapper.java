package unnamed;

/**
 * A snapshot-state map read under the names its bubble and column callers use: the entry, key and
 * value views (the values view also as valueList) and currentRecord(), the record visible in the
 * current snapshot.
 */
public class MapWrapper extends SnapshotStateMap {
    public final MapViewSet entryView;
    public final MapViewSet keyView;
    public final MapViewSet valueView;
    public final MapViewSet valueList;
    /** The values view under the name the drawers' memory trim (MemoryTrimCallbacks) walks it by. */
    public final MapViewSet elements;

    public MapWrapper() {
        super();
        this.entryView = this.entrySetView;
        this.keyView = this.keySetView;
        this.valueView = this.valuesView;
        this.valueList = this.valuesView;
        this.elements = this.valuesView;
    }

    public final MapRecord currentRecord() {
        return getCurrentRecord();
    }
}
