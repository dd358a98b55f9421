package unnamed;

import java.util.AbstractList;

/**
 * The read-only list base that ReversedList, EnumIndexedSet and d0 extend (Kotlin's
 * kotlin.collections.AbstractList as the first commit calls it): a subclass gives the size under
 * getSize() or size2() and get(index); reads and iteration come from java.util.AbstractList, and
 * every mutator throws UnsupportedOperationException as that class's do.
 */
public abstract class AbstractReadOnlyList extends AbstractList {
    /** The int the first commit's subclasses pass is unused (the constructor's default mask). */
    public AbstractReadOnlyList(int unused) {
    }

    @Override
    public int size() {
        return getSize();
    }

    /** The size; a subclass overrides this or size2(). */
    public int getSize() {
        return size2();
    }

    /** The size under the other name a subclass may give it. */
    public int size2() {
        return getSize();
    }
}
