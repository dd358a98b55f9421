package unnamed;

/**
 * The app's snapshot-state map (SnapshotStateMap) under the name the element, layout, cache and drawer
 * states make it by: reads in a composition are observed and writes recompose its readers. Its callers
 * read the entry, key and value views (the values view also as valueList and elements) and
 * currentRecord(), the record visible in the current snapshot. {@link Structure} is the write count that
 * the map's iterators (MapViewIterator) compare to fail fast when the map changes under them.
 */
public class ElementMap extends SnapshotStateMap {
    public final MapViewSet entryView;
    public final MapViewSet keyView;
    public final MapViewSet valueView;
    public final MapViewSet valueList;
    /** The values view under the name the drawers' memory trim (MemoryTrimCallbacks) walks it by. */
    public final MapViewSet elements;

    public ElementMap() {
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

    public static final class Structure {
        public final int modCount;

        public Structure(int modCount) {
            this.modCount = modCount;
        }
    }
}
