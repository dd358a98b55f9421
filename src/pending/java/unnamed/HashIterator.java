/*
 * Iterates an ArrayMap's slots by index and yields entries, keys or values depending on the kind
 * byte, skipping any slot whose hashes entry is negative. It keeps a copy of the map's modCount,
 * and next and remove throw ConcurrentModificationException once the map has changed through any
 * other path. remove deletes the slot that next returned last and refreshes that copy, so one
 * remove is allowed after each next.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class HashIterator implements Iterator, ClearableIterator {
    /**
     * Copy of modCount, refreshed after this iterator's own remove.
     */
    public int expectedModCount;
    /**
     * Next slot to return; advanceToNextValid moves it to a slot with a non-negative hash or to
     * map.size.
     */
    public int index;
    /**
     * -1 when next has not been called since construction or since the last remove.
     */
    public int lastReturned;
    /**
     * 0 yields ArrayMapEntry objects, 1 yields keys, and any other value yields values.
     */
    public final byte kind;
    public final ArrayMap map;

    public HashIterator(ArrayMap map, byte b) {
        this.kind = b;
        this.map = map;
        this.lastReturned = -1;
        this.expectedModCount = map.modCount;
        // Advancing in the constructor skips leading negative slots, so hasNext is already correct
        // before the first next.
        advanceToNextValid();
    }

    public final void checkModCount() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final void advanceToNextValid() {
        while (this.index < this.map.size) {
            int[] hashes = this.map.hashes;
            int i = this.index;
            // A negative hash marks a slot to skip; for example, hashes {-1, 5} start index at 1.
            if (hashes[i] < 0) {
                this.index = i + 1;
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        // Does not check modCount, so only next and remove detect outside changes.
        return this.index < this.map.size;
    }

    @Override
    public final void remove() {
        checkModCount();
        int i = this.lastReturned;
        if (i != -1) {
            ArrayMap arrayMap = this.map;
            arrayMap.checkMutable();
            // The copy of modCount is taken again after removeAt, so a modCount change from this
            // removal does not make the next call throw.
            arrayMap.removeAt(i);
            this.lastReturned = -1;
            this.expectedModCount = arrayMap.modCount;
            return;
        }
        // Reached when next has not been called, or when remove is called twice in a row.
        ExceptionThrower.throwIllegalStateMessage("Call next() before removing element from the iterator.");
    }

    @Override
    public final Object next() {
        Object result = null;
        switch (this.kind) {
            case 0: {
                checkModCount();
                int current = this.index;
                if (current < this.map.size) {
                    this.index = current + 1;
                    this.lastReturned = current;
                    // Kind 0 returns an ArrayMapEntry built from the map and the slot index.
                    result = new ArrayMapEntry(this.map, current);
                    advanceToNextValid();
                } else {
                    ExceptionThrower.throwNoSuchElementDefault();
                }
                break;
            }
            case 1: {
                checkModCount();
                int current = this.index;
                if (current < this.map.size) {
                    this.index = current + 1;
                    this.lastReturned = current;
                    result = this.map.keys[current];
                    advanceToNextValid();
                } else {
                    ExceptionThrower.throwNoSuchElementDefault();
                }
                break;
            }
            default: {
                checkModCount();
                int current = this.index;
                if (current < this.map.size) {
                    this.index = current + 1;
                    this.lastReturned = current;
                    Object[] values = this.map.values;
                    // values is indexed through lastReturned, which equals current at this point.
                    result = values[this.lastReturned];
                    advanceToNextValid();
                } else {
                    ExceptionThrower.throwNoSuchElementDefault();
                }
                break;
            }
        }
        return result;
    }
}
