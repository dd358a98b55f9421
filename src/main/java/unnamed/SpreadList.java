package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Collects arguments for a call that spreads an array among single values (Kotlin's spread
 * operator): single items are added to items, an array adds each of its elements.
 */
public final class SpreadList {
    public final ArrayList items;

    public SpreadList(int size) {
        this.items = new ArrayList(size);
    }

    /** Adds each element of array (an Object array), in order; null adds nothing. */
    public final void addArray(Object array) {
        if (array != null) {
            Collections.addAll(items, (Object[]) array);
        }
    }
}
