package unnamed;

/**
 * The app's snapshot-state map (SnapshotStateMap) under the name the element, layout and cache
 * states make it by: reads in a composition are observed and writes recompose its readers.
 * {@link Structure} is the write count that the map's iterators (MapViewIterator) compare to fail
 * fast when the map changes under them.
 */
public class ElementMap extends MapWrapper {

    public static final class Structure {
        public final int modCount;

        public Structure(int modCount) {
            this.modCount = modCount;
        }
    }
}
