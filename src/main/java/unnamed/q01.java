package unnamed;

import androidx.collection.MutableIntObjectMap;

/**
 * The app's copy of androidx.collection's MutableIntObjectMap: values by int key (the rect tracker's
 * callback chains by layout id, a measure cache). b reads a key's value (null when none), h sets it.
 */
public final class q01 {
    private final MutableIntObjectMap<Object> map = new MutableIntObjectMap<>();

    public final Object b(int key) {
        return this.map.get(key);
    }

    public final void h(int key, Object value) {
        this.map.set(key, value);
    }
}
