package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of the java.util.Set views over an ObjectSet (ObjectSetWrapper, SetView): it walks
 * the elements in the set's order as they stand when iteration starts, and remove() takes the
 * element last returned out of the backing set.
 */
public class ChildIterator implements Iterator {
    public final ObjectSet set;
    public final ArrayList elements;
    public int index;
    public Object current;
    public boolean removable;

    public ChildIterator(ObjectSetWrapper view) {
        this(view.set);
    }

    public ChildIterator(ObjectSet set) {
        this.set = set;
        this.elements = set.toList();
    }

    @Override
    public final boolean hasNext() {
        return index < elements.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        current = elements.get(index++);
        removable = true;
        return current;
    }

    @Override
    public final void remove() {
        if (!removable) {
            throw new IllegalStateException();
        }
        removable = false;
        set.remove(current);
    }
}
