package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * A list's elements paired with their positions, as Kotlin's withIndex gives them (ListUtils.withoutNulls for
 * the new drawing's papers panel): an iterable of IndexedValue, not a collection, read afresh on each iteration.
 */
public final class KeyAttributeApplier implements Iterable {
    public final List source;

    public KeyAttributeApplier(List source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        Iterator elements = this.source.iterator();
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return elements.hasNext();
            }

            @Override
            public Object next() {
                return new IndexedValue(index++, elements.next());
            }
        };
    }
}
