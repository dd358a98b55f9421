package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The steps SnapshotStateList runs against a given collection: kind 0 is the filter of removeAll
 * (an element goes when the collection holds it); kind 2 is retainAll's block, run on the list
 * builder through AppDispatchers.mutateWith.
 */
public final class CollectionFilter implements ElementFilter, Function1 {
    public final Collection elements;
    public final byte kind;

    public CollectionFilter(Collection elements, byte kind) {
        this.elements = elements;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object element) {
        return this.elements.contains(element);
    }

    @Override
    public final Object invoke(Object list) {
        return ((List) list).retainAll(this.elements);
    }
}
