/*
 * Static helpers that bulk-add an Iterable to a list and remove the elements a predicate picks.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionUtils2 extends CollectionHelpers {
    public static void addAllTo(final AbstractList list, final Iterable elements) {
        list.getClass();
        elements.getClass();
        // A Collection goes through addAll in one call, and any other Iterable is copied one
        // element at a time.
        if (elements instanceof Collection) {
            list.addAll((Collection)elements);
        }
        else {
            for (final Object element : elements) {
                list.add(element);
            }
        }
    }

    /**
     * Removes through the iterator, so the iterable's iterator must support remove. Returns true
     * if at least one element was removed.
     */
    public static boolean removeAllWhere(final Iterable iterable, final Transformer transformer) {
        iterable.getClass();
        final Iterator iterator = iterable.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            if ((Boolean) transformer.transform(iterator.next())) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** addAllTo under the name the papers panel calls. */
    public static void addAll(final java.util.AbstractList list, final Iterable elements) {
        addAllTo(list, elements);
    }
}
