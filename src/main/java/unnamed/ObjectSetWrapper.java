/*
 * Exposes an ObjectSet through the java.util.Set interface. Both fields hold the same ObjectSet.
 * Lookups, equality, hashing, size and toString read backingSet, while add, remove, clear and the
 * bulk changes go through set. addAll and removeAll work directly on the set's internal arrays,
 * and each reports a change by comparing the size before and after its loop.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSetWrapper implements MutableCollectionLike, Set, KMappedMarker {
    public final ObjectSet backingSet;
    public final ObjectSet set;

    public ObjectSetWrapper(ObjectSet objectSet) {
        this.backingSet = objectSet;
        this.set = objectSet;
    }

    @Override
    public final boolean add(Object item) {
        return this.set.add(item);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        ObjectSet objectSet = this.set;
        int oldSize = objectSet.size;
        for (Object obj : collection) {
            int hashIndex = objectSet.hashIndex(obj);
            objectSet.slots[hashIndex] = obj;
            long[] links = objectSet.control;
            int previousTail = objectSet.tail;
            // Append to the insertion-order links: the new entry points back to the old tail.
            links[hashIndex] = 0x3fffffff80000000L | (previousTail & 2147483647L);
            if (previousTail != Integer.MAX_VALUE) {
                links[previousTail] = ((hashIndex & 2147483647L) << 31) | (links[previousTail] & 0xc00000007fffffffL);
            }
            objectSet.tail = hashIndex;
            // Integer.MAX_VALUE means no index, so the first element appended to an empty chain
            // also becomes the head.
            if (objectSet.head == Integer.MAX_VALUE) {
                objectSet.head = hashIndex;
            }
        }
        return oldSize != objectSet.size;
    }

    @Override
    public final void clear() {
        this.set.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingSet.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.backingSet.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ObjectSetWrapper) && this.backingSet.equals(((ObjectSetWrapper) obj).backingSet));
    }

    public final int hashCode() {
        return this.backingSet.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingSet.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ChildIterator(this);
    }

    @Override
    public final boolean remove(Object item) {
        return this.set.remove(item);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        ObjectSet objectSet = this.set;
        int oldSize = objectSet.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            // Open-addressing probe over groups of 8 metadata bytes to find the element's slot.
            int probeStep = 0;
            // The low 7 bits of the scrambled hash form the tag matched against the metadata
            // bytes; the remaining bits, masked by capacity, give the first probe. A null element
            // hashes as 0.
            int hash = (obj != null ? obj.hashCode() : 0) * -862048943;
            int spread = hash ^ (hash << 16);
            int tag = spread & 0x7f;
            int mask = objectSet.capacity;
            int probe = (spread >>> 7) & mask;
            int index = -1;
            probing:
            while (true) {
                long[] metadata = objectSet.metadata;
                int word = probe >> 3;
                int shift = (probe & 7) << 3;
                // Reads the 8 metadata bytes starting at probe, which may span two longs. When
                // shift is 0 the sign mask is 0 and drops the second word, because Java treats a
                // shift by 64 as a shift by 0.
                long group = (metadata[word] >>> shift) | ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63));
                long diff = (tag * 0x0101010101010101L) ^ group;
                // Marks each byte of diff that is zero, that is, each metadata byte equal to the
                // tag. A borrow can also mark a byte above a real match, so each candidate is
                // confirmed with an equality check.
                long matches = (diff - 0x0101010101010101L) & ~diff & 0x8080808080808080L;
                while (matches != 0L) {
                    int candidate = ((Long.numberOfTrailingZeros(matches) >> 3) + probe) & mask;
                    if (StringUtils.areEqual(objectSet.slots[candidate], obj)) {
                        index = candidate;
                        break probing;
                    }
                    matches &= matches - 1L;
                }
                // Stops with no match once the group holds a byte whose top bit is set and whose
                // bit 1 is clear.
                if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                    break;
                }
                // Each round moves 8 further than the last, so the offsets from the start are 8,
                // 24, 48 and so on.
                probeStep += 8;
                probe = (probe + probeStep) & mask;
            }
            if (index >= 0) {
                objectSet.removeValueAt(index);
            }
        }
        return oldSize != objectSet.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        return this.set.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.backingSet.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return AppDispatchers.toArrayInto(this, array);
    }

    public final String toString() {
        return this.backingSet.toString();
    }

    @Override
    public final Object[] toArray() {
        return AppDispatchers.toArrayCopy(this);
    }
}
