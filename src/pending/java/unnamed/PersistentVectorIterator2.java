/*
 * A mutable list iterator over a PersistentVector whose elements sit in a trie of 32-wide chunks
 * plus a tail array. It walks the trie through a TrieIterator and indexes the tail directly past
 * tailOffset. Every add, remove or set goes through the vector and then refreshes size, modCount
 * and the trie iterator. A modCount snapshot catches changes made outside this iterator with
 * ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class PersistentVectorIterator2 extends ListIteratorBase {
    /**
     * Null while the vector has no root, when every element lives in the tail.
     */
    public TrieIterator leafIterator = null;
    public final PersistentVector vector;
    /**
     * A snapshot of the vector's modCount, updated only after this iterator's own mutations.
     */
    public int modCount;
    /**
     * The index of the element last returned by next or previous. It is -1 at the start and after
     * add or remove, and remove and set require it.
     */
    public int lastReturned = -1;

    public PersistentVectorIterator2(PersistentVector persistentVector, int index) {
        super(index, persistentVector.size);
        this.vector = persistentVector;
        this.modCount = persistentVector.getModCount();
        rebuildLeafIterator();
    }

    public final void checkForComodification() {
        if (this.modCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object value) {
        checkForComodification();
        int i = this.index;
        PersistentVector persistentVector = this.vector;
        persistentVector.add(i, value);
        // The element is inserted at the cursor and the cursor moves past it. The next call to
        // next returns the element that followed, and previous returns the new one.
        this.index++;
        this.size = persistentVector.getSize();
        this.modCount = persistentVector.getModCount();
        this.lastReturned = -1;
        rebuildLeafIterator();
    }

    public final void rebuildLeafIterator() {
        PersistentVector persistentVector = this.vector;
        Object[] root = persistentVector.root;
        if (root == null) {
            this.leafIterator = null;
            return;
        }
        // The index of the first tail element, rounded down to a multiple of 32. For example, size
        // 70 gives 64, and size 64 gives 32, because a full final chunk stays in the tail.
        int tailOffset = (persistentVector.size - 1) & (-32);
        int startIndex = this.index;
        // A cursor inside the tail is pulled back to tailOffset, so the trie iterator rests at its
        // end.
        if (startIndex > tailOffset) {
            startIndex = tailOffset;
        }
        int shift = persistentVector.shift;
        // The trie height is shift/5 + 1 levels. For example, shift 5 gives 2 levels.
        int i = (shift / 5) + 1;
        TrieIterator trieIterator = this.leafIterator;
        if (trieIterator == null) {
            this.leafIterator = new TrieIterator(root, startIndex, tailOffset, i);
            return;
        }
        // Reuses the existing TrieIterator and reallocates its path only when the trie has grown
        // taller.
        trieIterator.index = startIndex;
        trieIterator.size = tailOffset;
        trieIterator.height = i;
        Object[] objArr = trieIterator.path;
        if (objArr.length < i) {
            objArr = new Object[i];
            trieIterator.path = objArr;
        }
        objArr[0] = root;
        // At the trie end the path is filled for the element just before startIndex, with atLeaf
        // set.
        boolean z = startIndex == tailOffset;
        trieIterator.atLeaf = z;
        trieIterator.fillPath(startIndex - (z ? 1 : 0), 1);
    }

    @Override
    public final Object next() {
        Object next;
        checkForComodification();
        if (!hasNext()) {
            ExceptionThrower.throwNoSuchElementDefault();
            return null;
        }
        int i = this.index;
        this.lastReturned = i;
        TrieIterator trieIterator = this.leafIterator;
        PersistentVector persistentVector = this.vector;
        // With no trie, the cursor indexes the tail directly.
        if (trieIterator == null) {
            Object[] objArr = persistentVector.tail;
            this.index = i + 1;
            return objArr[i];
        }
        if (trieIterator.hasNext()) {
            this.index++;
            next = trieIterator.next();
        } else {
            Object[] objArr2 = persistentVector.tail;
            int i2 = this.index;
            this.index = i2 + 1;
            // Past the trie, the tail is read at index - tailOffset. For example, size 70 and
            // cursor 66 read tail[2].
            next = objArr2[i2 - trieIterator.size];
        }
        return next;
    }

    @Override
    public final Object previous() {
        Object previous;
        checkForComodification();
        if (!hasPrevious()) {
            ExceptionThrower.throwNoSuchElementDefault();
            return null;
        }
        int i = this.index;
        this.lastReturned = i - 1;
        TrieIterator trieIterator = this.leafIterator;
        PersistentVector persistentVector = this.vector;
        if (trieIterator == null) {
            Object[] objArr = persistentVector.tail;
            int i2 = i - 1;
            this.index = i2;
            return objArr[i2];
        }
        int i3 = trieIterator.size;
        // A cursor beyond tailOffset steps back inside the tail. Otherwise previous is delegated
        // to the trie.
        if (i > i3) {
            Object[] objArr2 = persistentVector.tail;
            int i4 = this.index - 1;
            this.index = i4;
            return objArr2[i4 - i3];
        }
        this.index = i - 1;
        previous = trieIterator.previous();
        return previous;
    }

    @Override
    public final void remove() {
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentVector persistentVector = this.vector;
        persistentVector.removeAt(i);
        int i2 = this.lastReturned;
        // After next, lastReturned is index-1, so the cursor moves back one step. After previous,
        // it equals index and the cursor stays.
        if (i2 < this.index) {
            this.index = i2;
        }
        this.size = persistentVector.getSize();
        this.modCount = persistentVector.getModCount();
        this.lastReturned = -1;
        rebuildLeafIterator();
    }

    @Override
    public final void set(Object value) {
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentVector persistentVector = this.vector;
        persistentVector.set(i, value);
        // The size is unchanged, so only modCount is refreshed. lastReturned is kept, so set may
        // be called again.
        this.modCount = persistentVector.getModCount();
        rebuildLeafIterator();
    }
}
