/*
 * List iterator over a VectorBuilder whose elements sit partly in a trie under root and partly in
 * a flat tail array. A TrieIterator walks the trie part, index moves past it into tail, and
 * updateRoot rebuilds or reuses that sub-iterator after each change. Changes made through this
 * iterator refresh expectedModCount, so any other change to the builder makes the next call throw
 * ConcurrentModificationException. lastReturned records the element that a following remove or set
 * acts on.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class PersistentListIterator extends ListIteratorBase {
    public TrieIterator subIterator;
    public final VectorBuilder list;
    public int expectedModCount;
    /**
     * -1 means no element is eligible for remove or set: at the start, and after add or remove.
     */
    public int lastReturned;

    public PersistentListIterator(VectorBuilder vectorBuilder, int i) {
        super(i, vectorBuilder.length);
        this.list = vectorBuilder;
        this.expectedModCount = vectorBuilder.getModCount();
        this.lastReturned = -1;
        updateRoot();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.list.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        checkForComodification();
        int i = this.index;
        VectorBuilder builder = this.list;
        builder.add(i, obj);
        this.index++;
        this.size = builder.getSize();
        this.expectedModCount = builder.getModCount();
        this.lastReturned = -1;
        updateRoot();
    }

    public final void updateRoot() {
        VectorBuilder builder = this.list;
        Object[] root = builder.root;
        if (root == null) {
            this.subIterator = null;
            return;
        }
        int i = builder.length;
        // Rounds length - 1 down to a multiple of 32 to get the number of elements held in the
        // trie; e.g. length 70 gives 64, which leaves indices 64 to 69 in tail.
        int i2 = (i - 1) & -32;
        int i3 = this.index;
        // A cursor already in the tail is clamped to the trie's end.
        int i4 = i2 < i3 ? i2 : i3;
        // Tree height from the root shift; for example, a shift of 5 gives 2 levels.
        int i5 = (builder.rootShift / 5) + 1;
        TrieIterator trie = this.subIterator;
        if (trie == null) {
            this.subIterator = new TrieIterator(root, i4, i2, i5);
            return;
        }
        trie.index = i4;
        trie.size = i2;
        trie.height = i5;
        Object[] objArr = trie.path;
        // The path array is replaced only when it is too short, so a trie that shrinks keeps the
        // larger array.
        if (objArr.length < i5) {
            objArr = new Object[i5];
            trie.path = objArr;
        }
        boolean z = true;
        objArr[0] = root;
        if (i4 != i2) {
            z = false;
        }
        // At the trie's end the path is filled for its last element, one before the clamped index.
        trie.atLeaf = z;
        trie.fillPath(i4 - (z ? 1 : 0), 1);
    }

    @Override // java.util.Iterator
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            int i = this.index;
            this.lastReturned = i;
            TrieIterator trie = this.subIterator;
            VectorBuilder builder = this.list;
            // With no root, every element is in tail, so index addresses tail directly.
            if (trie == null) {
                Object[] objArr = builder.tail;
                this.index = i + 1;
                return objArr[i];
            }
            if (trie.hasNext()) {
                this.index++;
                return trie.next();
            }
            Object[] objArr2 = builder.tail;
            int i2 = this.index;
            this.index = i2 + 1;
            // Once the trie is exhausted, tail positions are offset by the trie size; for example,
            // index 64 with a 64-element trie reads tail[0].
            return objArr2[i2 - trie.size];
        }
        EasingAndChecks.throwEmpty();
        return null;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int i = this.index;
            this.lastReturned = i - 1;
            TrieIterator trie = this.subIterator;
            VectorBuilder builder = this.list;
            if (trie == null) {
                Object[] objArr = builder.tail;
                int i2 = i - 1;
                this.index = i2;
                return objArr[i2];
            }
            int i3 = trie.size;
            // Steps back through tail only while the cursor is beyond the trie's last element;
            // otherwise the trie walks back.
            if (i > i3) {
                Object[] objArr2 = builder.tail;
                int i4 = i - 1;
                this.index = i4;
                return objArr2[i4 - i3];
            }
            this.index = i - 1;
            return trie.previous();
        }
        EasingAndChecks.throwEmpty();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            VectorBuilder builder = this.list;
            builder.removeAt(i);
            int i2 = this.lastReturned;
            // After next() the removed element sits just before the cursor, so the cursor moves
            // back by one; after previous() lastReturned equals index, and the cursor stays.
            if (i2 < this.index) {
                this.index = i2;
            }
            this.size = builder.getSize();
            this.expectedModCount = builder.getModCount();
            this.lastReturned = -1;
            updateRoot();
            return;
        }
        throw new IllegalStateException();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            VectorBuilder builder = this.list;
            // set keeps lastReturned, so repeated sets target the same element; updateRoot still
            // runs so the trie path is refreshed.
            builder.set(i, obj);
            this.expectedModCount = builder.getModCount();
            updateRoot();
            return;
        }
        throw new IllegalStateException();
    }
}
