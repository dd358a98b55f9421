/*
 * Set view over a ChainedHashMap that works in one of two modes: kind 0 treats elements as
 * Map.Entry pairs, and any other kind treats them as keys. Size, clear and removal go straight to
 * the map, so the view and the map always agree. Adding is refused in both modes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class CacheEntrySet extends AbstractEntrySet {
    public final byte kind;
    public final ChainedHashMap map;

    public CacheEntrySet(ChainedHashMap chainedHashMap, byte b) {
        this.kind = b;
        this.map = chainedHashMap;
    }

    @Override
    public final int count() {
        // Both modes report the map's size field directly.
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean add(Object obj) {
        // Adding is never supported. In kind 0 the cast runs first, so a non-entry fails with
        // ClassCastException instead.
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z;
        boolean z2 = false;
        ChainedHashMap chainedHashMap = this.map;
        switch (this.kind) {
            case 0:
                // An entry matches when the map holds an equal value for its key. A null stored
                // value counts only if the entry's value is also null and the key is present,
                // which tells a null mapping from a missing key. Non-entries are never contained.
                if (obj instanceof Map.Entry) {
                    Object obj2 = chainedHashMap.get(((Map.Entry) obj).getKey());
                    if (obj2 != null) {
                        z = obj2.equals(((Map.Entry) obj).getValue());
                        return z;
                    }
                    Map.Entry entry = (Map.Entry) obj;
                    if (entry.getValue() == null && chainedHashMap.containsKey(entry.getKey())) {
                        z = true;
                        return z;
                    }
                    break;
                }
                z = false;
                return z;
            default:
                // Key mode is a plain key lookup.
                return chainedHashMap.containsKey(obj);
        }
        return z2;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new DualIterator(this.map);
            default:
                // Key mode builds eight PairIterator objects of kind 1 and passes them with the
                // map to EntryIterator.
                ReadOnlyArrayIterator[] readOnlyArrayIteratorArr = new ReadOnlyArrayIterator[8];
                for (int i = 0; i < 8; i++) {
                    readOnlyArrayIteratorArr[i] = new PairIterator((byte) 1);
                }
                return new EntryIterator(this.map, readOnlyArrayIteratorArr);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        ChainedHashMap chainedHashMap = this.map;
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Entry mode removes only when the key currently maps to the entry's value,
                    // using the map's two-argument remove.
                    return chainedHashMap.remove(entry.getKey(), entry.getValue());
                }
                return false;
            default:
                // Checking containsKey first lets the method report whether anything was removed.
                // A key mapped to null is still removed and reported as true.
                if (!chainedHashMap.containsKey(obj)) {
                    return false;
                }
                chainedHashMap.remove(obj);
                return true;
        }
    }
}
