/*
 * Holds one shared map from objects to ints created with capacity 0, and creates a fresh
 * default-sized map on each newValue call.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;

public abstract class ValueFactory {
    public static final MutableObjectIntMap zeroValue = new MutableObjectIntMap(0);

    public static final MutableObjectIntMap newValue() {
        return new MutableObjectIntMap();
    }
}
