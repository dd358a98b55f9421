package unnamed;

import androidx.collection.MutableIntObjectMap;

/**
 * Values by int key, made with room for a given number of entries (androidx.collection's
 * MutableIntObjectMap); Variant kind 13 holds one beside its slot state.
 */
public final class IntValueMap {
    public final MutableIntObjectMap<Object> map;

    public IntValueMap(int initialCapacity) {
        this.map = new MutableIntObjectMap<>(initialCapacity);
    }
}
