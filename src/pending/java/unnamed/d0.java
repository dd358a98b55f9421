/*
 * A base for read-only lists whose change operations (c, b, g, h, f) return a d0 rather than
 * modifying anything in place. Membership and iteration are built on the subclass's indexOf and
 * listIterator. Bulk addition goes through the builder from e, and sub-lists are views over this
 * list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class d0 extends AbstractReadOnlyList {
    public abstract d0 c(Object obj);

    public abstract PersistentListBuilder e();

    @Override
    public final boolean contains(Object obj) {
        return this.indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        boolean z = false;
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained trivially; otherwise the loop stops at the first
        // element that is not found.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<Object> it = iterable.iterator();
            do {
                if (it.hasNext()) {
                    if (!this.contains(it.next())) {
                        z = false;
                        break;
                    }
                } else {
                    z = true;
                    break;
                }
            } while (!z);
            return z;
        }
        return true;
    }

    /**
     * Fills a fresh builder with every element and returns the list it builds.
     */
    public d0 d(Collection elements) {
        PersistentListBuilder builder = this.e();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    public abstract d0 f(ElementPredicate predicate);

    public abstract d0 b(int i, Object obj);

    public abstract d0 g(int i);

    public abstract d0 h(int i, Object obj);

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Returns an OffsetList over this list rather than a copy.
        return new OffsetList(this, fromIndex, toIndex);
    }

    public d0() {
        super(0);
    }
}
