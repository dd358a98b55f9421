package unnamed;

import java.util.ArrayList;

/**
 * The arguments of a call gathered one by one and from arrays (Kotlin's spread builder), as
 * TaskDispatcher kind 3 lists a native query's pairs: the type and id first, then the extras.
 */
public final class ArgumentCollector {
    public final ArrayList items;

    public ArgumentCollector(int size) {
        this.items = new ArrayList(size);
    }

    /** Adds every element of the array, in order; a null array adds nothing. */
    public final void addAll(Object[] values) {
        if (values == null) {
            return;
        }
        for (Object value : values) {
            this.items.add(value);
        }
    }
}
