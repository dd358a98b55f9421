package unnamed;

import androidx.collection.MutableLongIntMap;

/**
 * SelectionResolver's map from a selectable's id to its index in the resolver's entries, sized for
 * the given count.
 */
public final class IndexMap {
    public final MutableLongIntMap indices;
    public final byte kind;

    public IndexMap(int capacity, byte kind) {
        this.indices = new MutableLongIntMap(capacity);
        this.kind = kind;
    }
}
