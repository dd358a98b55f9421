/*
 * Keeps entries in a linked chain from head to tail and walks them in order for equality, hashing
 * and text output. Each iterator it hands out is recorded in a weak map, so an iterator can be
 * tracked for as long as something still references it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SafeIterableMap implements Iterable {
    public NodeEntry head;
    public NodeEntry tail;
    /**
     * The keys are weak, so an iterator leaves this map once it is garbage-collected.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public final HashMap supportedListeners = new HashMap();


    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap that = (SafeIterableMap) other;
        // A size mismatch settles the result before any entries are walked.
        if (this.size != that.size) {
            return false;
        }
        Iterator iter = iterator();
        Iterator otherIter = that.iterator();
        while (iter.hasNext() && otherIter.hasNext()) {
            Object next = iter.next();
            Object nextOther = otherIter.next();
            if (next == null ? nextOther != null : !next.equals(nextOther)) {
                return false;
            }
        }
        // The maps are equal only if both iterators run out together.
        return (iter.hasNext() || otherIter.hasNext()) ? false : true;
    }

    @Override
    public final int hashCode() {
        Iterator iter = iterator();
        int h = 0;
        while (iter.hasNext()) {
            // Entry hashes are summed, so the result does not depend on order, and every element
            // must be a Map.Entry.
            h += ((Map.Entry) iter.next()).hashCode();
        }
        return h;
    }

    @Override
    public final Iterator iterator() {
        ForwardIterator forwardIterator = new ForwardIterator(this.head, this.tail, (byte) 0);
        // Every call registers its iterator, including the internal walks made by equals, hashCode
        // and toString.
        iterators.put(forwardIterator, Boolean.FALSE);
        return forwardIterator;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("[");
        Iterator iter = iterator();
        while (iter.hasNext()) {
            result.append(((Map.Entry) iter.next()).toString());
            // The separator goes only between entries, so an empty map prints "[]".
            if (iter.hasNext()) {
                result.append(", ");
            }
        }
        result.append("]");
        return result.toString();
    }

}
