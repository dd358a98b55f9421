/*
 * Adapts either a MutableElementSet or an ObjectSet to java.util.Collection, choosing the behavior
 * on each call by mode. Reads go to the delegate when called, so a mode 1 view follows its
 * source's current contents. toArray in both modes passes this collection itself to
 * AppDispatchers, so the resulting arrays go through this class's own methods.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.function.Predicate;

/**
 * Two modes. Mode 0 owns a MutableElementSet and supports add, clear, remove and retainAll. Mode 1
 * wraps an ObjectSet and rejects every mutator with UnsupportedOperationException.
 */
public final class ReadOnlyCollection implements Collection, KMappedMarker {
    /**
     * Fixed by the constructor used: 0 for the no-argument one and 1 for the ObjectSet one. Every
     * method branches on it.
     */
    public final byte mode;
    /**
     * Holds a MutableElementSet in mode 0 and an ObjectSet in mode 1. Each method casts it
     * according to mode.
     */
    public final Object delegate;

    public ReadOnlyCollection() {
        this.mode = (byte)0;
        boolean assertionsOff = AssertionConfig.assertionsOff;
        MutableElementSet set = new MutableElementSet(6);
        this.delegate = set;
    }

    public ReadOnlyCollection(ObjectSet source) {
        this.mode = (byte)1;
        this.delegate = source;
    }

    @Override
    public final boolean add(Object element) {
        if(mode != 0)throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        return ((MutableElementSet) delegate).add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        if(mode != 0)throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        if(mode != 0)throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        ((MutableElementSet) delegate).clear();
    }

    @Override
    public final boolean contains(Object element) {
        if(mode != 0) return ((ObjectSet) delegate).contains(element);
        return ((MutableElementSet) delegate).contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        if(mode == 0) {
            // Stops at the first element the set lacks. An empty argument returns true without
            // touching the set.
            Iterator iterator = elements.iterator();
            do {
                if(!iterator.hasNext()) return true;
            } while(((MutableElementSet) delegate).contains(iterator.next()));
            return false;
        }
        Iterator iterator = elements.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            if(!((ObjectSet) delegate).contains(element)) return false;
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        if(mode != 0) return ((ObjectSet) delegate).isEmpty();
        // Mode 0 tests the set's size field directly instead of calling a method on it.
        return ((MutableElementSet) delegate).size == 0;
    }

    @Override
    public final Iterator iterator() {
        // Mode 1 builds its iterator from a GestureCoroutine of kind 25 over this collection. Mode
        // 0 walks the set through an ObjectSetWrapper.
        if (mode != 0) return StateFactory.buildIterator(new GestureCoroutine(this, null, (byte) 25));
        MutableElementSet set = (MutableElementSet) delegate;
        ObjectSetWrapper wrapper = new ObjectSetWrapper(set);
        return new ObjectSetIterator(wrapper);
    }

    @Override
    public final boolean remove(Object element) {
        if(mode != 0)throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        return ((MutableElementSet)this.delegate).remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        if(mode != 0) throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        return ((MutableElementSet)delegate).remove(elements);
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        if(mode != 0) throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        if(mode != 0) throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        return ((MutableElementSet) delegate).retainAll(elements);
    }

    @Override
    public final int size() {
        // Both modes read the delegate's size field directly.
        if(mode != 0) return ((ObjectSet) delegate).size;
        return ((MutableElementSet) delegate).size;
    }

    @Override
    public final Object[] toArray() {
        if (mode != 0) {
            return AppDispatchers.toObjectArray(this);
        }
        return AppDispatchers.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        if (mode != 0) {
            return AppDispatchers.toTypedArray(this, array);
        }
        return AppDispatchers.toTypedArray(this, array);
    }


}
