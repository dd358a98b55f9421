/*
 * List iterator over a persistent vector stored as a trie of 32-element leaves plus a separate
 * tail array. While the position is inside the trie part, moves go to a TrieIterator; past it, the
 * tail is indexed directly. The base class's index field tracks the overall position.
 */
package unnamed;

public final class PersistentVectorIterator extends ListIteratorBase {
    public final Object[] tail;
    public final TrieIterator trie;

    public PersistentVectorIterator(Object[] root, Object[] tail, int index, int size, int rootSize) {
        super(index, size);
        this.tail = tail;
        int p = size - 1;
        // The tail starts at (size - 1) rounded down to a multiple of 32, e.g. size 70 gives 69 &
        // -32 = 64. The trie iterator therefore starts no later than 64.
        int tailOffset_ = (p & -32);
        int posTail = index > tailOffset_ ? tailOffset_ : index;
        int totalElementCount_ = tailOffset_;
        this.trie = new TrieIterator(root, posTail, totalElementCount_, rootSize);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ExceptionThrower.throwNoSuchElement();
            return null;
        }
        TrieIterator trieIterator = this.trie;
        if (trieIterator.hasNext()) {
            this.index++;
            return trieIterator.next();
        } else {
            // Past the trie, the tail slot is the overall index minus trieIterator.size, e.g.
            // index 66 with trie size 64 reads tail[2].
            int i = this.index++ - trieIterator.size;
            return this.tail[i];
        }
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ExceptionThrower.throwNoSuchElement();
            return null;
        }
        int _index = this.index;
        TrieIterator trieIterator = this.trie;
        int trieOffsetPosition_ = trieIterator.size;
        // Only an index strictly above the trie size means the previous element is in the tail. At
        // exactly the trie size, the previous element is the trie's last one.
        if (_index > trieOffsetPosition_) {
            int i = _index - 1;
            this.index = i;
            return this.tail[i - trieOffsetPosition_];
        } else {
            int i2 = _index - 1;
            this.index = i2;
            return trieIterator.previous();
        }
    }
}
