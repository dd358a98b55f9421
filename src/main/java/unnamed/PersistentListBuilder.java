package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * The mutable builder of a persistent list (kotlinx's PersistentList.Builder): a List started from
 * the source list's elements; build gives the source back while nothing changed, else a new list.
 */
public class PersistentListBuilder extends AbstractList {
    private final PersistentList source;
    private final ArrayList elements;
    private boolean changed;

    public PersistentListBuilder(PersistentList source) {
        this.source = source;
        this.elements = new ArrayList(source.size());
        for (int i = 0, n = source.size(); i < n; i++) {
            this.elements.add(source.get(i));
        }
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        changed = true;
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        changed = true;
        modCount++;
        elements.add(index, element);
    }

    @Override
    public Object remove(int index) {
        changed = true;
        modCount++;
        return elements.remove(index);
    }

    /** Drops the elements the filter matches (kotlinx's removeAll with a predicate). */
    public boolean removeAll(ElementFilter filter) {
        boolean removed = elements.removeIf(filter::test);
        if (removed) {
            changed = true;
            modCount++;
        }
        return removed;
    }

    public PersistentList build() {
        return changed ? PersistentLists.of(elements.toArray()) : source;
    }
}
