/*
 * Key iterator over fn1 that keeps one cursor per trie level in the path array. next checks the
 * map's modification count and records the key it returns. remove deletes that key through
 * mn2.n(map), and while g holds it walks again from the map's root to the key the cursor stood on,
 * then resyncs the expected count.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class HashMapKeyIterator extends en1 {
    public final fn1 map;
    public Object lastKey;
    public boolean canRemove;
    public int expectedModCount;

    public HashMapKeyIterator(fn1 map, ChampBaseIterator[] path) {
        super(map.g, path);
        this.map = map;
        this.expectedModCount = map.i;
    }

    /**
     * Each level uses 5 more bits of the hash: level 6 has shift 30 and still uses bitmaps, while
     * level 7 has shift 35 and is treated as a collision node.
     */
    public final void putAtLevel(int hash, fn2 node, Object key, int level) {
        int shift = level * 5;
        ChampBaseIterator[] iterators = this.e;

        if (shift > 30) {
            // Collision node: scan linearly for the key.
            ChampBaseIterator current = iterators[level];
            Object[] buffer = node.d;
            int size = buffer.length;
            current.reset(buffer, size, 0);

            // Entries are key/value pairs, so the scan steps by 2 and stops at the matching key.
            while (!yt0.x(iterators[level].buffer[iterators[level].index], key)) {
                iterators[level].index += 2;
            }

            this.f = level;
        } else {
            int bit = 1 << cp1.o(hash, shift);
            // A set node.h bit means the key sits in this node: the cursor points at node.f(bit),
            // with end at twice the bit count of node.a. Otherwise the cursor points at the child
            // slot and the walk descends one level.
            if (node.h(bit)) {
                int index = node.f(bit);

                ChampBaseIterator current2 = iterators[level];
                Object[] buffer2 = node.d;
                int size2 = Integer.bitCount(node.a) * 2;
                current2.reset(buffer2, size2, index);

                this.f = level;
            } else {
                int childIndex = node.t(bit);
                fn2 child = node.s(childIndex);

                ChampBaseIterator current3 = iterators[level];
                Object[] buffer3 = node.d;
                int size3 = Integer.bitCount(node.a) * 2;
                current3.reset(buffer3, size3, childIndex);

                this.putAtLevel(hash, child, key, level + 1);
            }
        }
    }

    @Override
    public final Object next() {
        // The map's counter is compared against the value captured at construction or at the last
        // remove, so outside changes throw.
        if (this.map.i != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else if (this.g) {
            ChampBaseIterator current = this.e[this.f];
            // The key is read before super.next advances the cursor, so remove knows which key to
            // delete.
            this.lastKey = current.buffer[current.index];
            this.canRemove = true;
            return super.next();
        } else {
            lc.r();
            return null;
        }
    }

    @Override
    public final void remove() {
        boolean removable = this.canRemove;
        fn1 map = this.map;
        // remove without a preceding next, or twice in a row, throws IllegalStateException because
        // canRemove is reset below.
        if (removable) {
            if (!this.g) {
                Object key = this.lastKey;
                mn2.n(map).remove(key);
            } else {
                if (this.g) {
                    ChampBaseIterator current = this.e[this.f];
                    Object currentKey = current.buffer[current.index];
                    Object key = this.lastKey;
                    mn2.n(map).remove(key);
                    int keyHash = currentKey != null ? currentKey.hashCode() : 0;
                    fn2 node = map.g;
                    this.putAtLevel(keyHash, node, currentKey, 0);
                } else {
                    lc.r();
                    return;
                }
            }
            this.lastKey = null;
            this.canRemove = false;
            // Resyncing to the map's counter keeps this iterator's own removal from triggering
            // ConcurrentModificationException on the next call.
            this.expectedModCount = map.i;
        } else {
            throw new IllegalStateException();
        }
    }
}
