/*
 * Exposes the keys of an IndexedMap as a live Collection. Queries read the map's count, indexOf
 * and keyAt directly, and each removal goes through removeAt on that same map, so a change made
 * here is a change to the map. Adding through the view throws UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeySetView implements Collection {
    public final IndexedMap map;

    public KeySetView(IndexedMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return this.map.count;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public boolean contains(Object element) {
        // indexOf returns a non-negative index when the key is present. Inverting it and taking
        // bit 31 gives 1 exactly then: index 3 gives ~3 = -4, whose sign bit is set, while -1
        // gives ~(-1) = 0.
        return (~this.map.indexOf(element) >>> 31 & 1) != 0;
    }

    @Override
    public Iterator iterator() {
        return new CollectionIterator(this.map, (byte)1);
    }

    @Override
    public Object[] toArray() {
        IndexedMap map2 = this.map;
        int n = this.map.count;
        Object[] objectArray = new Object[n];
        int index = 0;
        while (index < n) {
            objectArray[index] = map2.keyAt(index);
            ++index;
        }
        return objectArray;
    }

    @Override
    public Object[] toArray(Object[] array) {
        int n = this.map.count;
        // If the given array is too small, it is replaced by a new array of the same component
        // type, sized to the key count. Otherwise the keys are written into the caller's own
        // array.
        if (array.length < n) {
            array = (Object[])Array.newInstance(array.getClass().getComponentType(), n);
        }
        int n7 = n;
        int n8 = 0;
        while (n8 < n7) {
            array[n8] = this.map.keyAt(n8);
            ++n8;
        }
        // When the array has room to spare, the slot just after the last key is set to null to
        // mark where the keys end.
        if (array.length > n7) {
            array[n7] = null;
        }
        return array;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object element) {
        IndexedMap map2 = this.map;
        int n2 = this.map.indexOf(element);
        // Only the index that indexOf reports is removed. The result says whether anything was
        // removed.
        if (n2 >= 0) {
            map2.removeAt(n2);
            return true;
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection collection) {
        boolean bl;
        Iterator iterator = collection.iterator();
        // The method returns true once the argument's iterator is exhausted, so an empty argument
        // gives true. The first element that is not contained ends the loop with false.
        do {
            if (iterator.hasNext()) continue;
            bl = true;
            return bl;
        } while (this.contains(iterator.next()));
        bl = false;
        return bl;
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection collection) {
        IndexedMap map2 = this.map;
        int n = 0;
        int n2 = map2.count;
        boolean bl = false;
        while (n < n2) {
            if (collection.contains(map2.keyAt(n))) {
                map2.removeAt(n);
                // the next key moved into this index
                n--;
                // Shrinking the bound keeps it equal to the map's count after each removal. For
                // example, with keys [a, b, c] and argument {a, b}, a and then b are each removed
                // at index 0, and c is checked once.
                n2--;
                bl = true;
            }
            n++;
        }
        return bl;
    }

    @Override
    public boolean retainAll(Collection collection) {
        IndexedMap map2 = this.map;
        int n = 0;
        int n2 = map2.count;
        boolean bl = false;
        while (n < n2) {
            // This is the same walk as removeAll with the test inverted: keys absent from the
            // argument are removed, and the result is true if any key was removed.
            if (!collection.contains(map2.keyAt(n))) {
                map2.removeAt(n);
                // the next key moved into this index
                n--;
                n2--;
                bl = true;
            }
            n++;
        }
        return bl;
    }

    @Override
    public void clear() {
        this.map.clear();
    }
}
