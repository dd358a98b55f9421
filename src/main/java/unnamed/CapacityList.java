package unnamed;

import java.util.ArrayList;

/** A list made with room for a given number of items (Kotlin's ArrayList(initialCapacity)). */
public final class CapacityList extends ArrayList<Object> {
    public CapacityList(int capacity) {
        super(capacity);
    }
}
