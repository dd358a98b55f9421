package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks the leaves of a persistent vector's trie (32-way nodes, height levels) in index order.
 * path holds the node at each level on the way from the root to the leaf of the current index;
 * size is the number of elements in the trie (the vector's tail offset).
 */
public final class TrieIterator extends ListIteratorBase {
    public int height;
    public Object[] path;
    /** True when index sits at size, with path still pointing at the last leaf. */
    public boolean atLeaf;

    public TrieIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        this.path = new Object[height];
        this.path[0] = root;
        this.atLeaf = index == size;
        fillPath(index - (this.atLeaf ? 1 : 0), 1);
    }

    /** Fills path from startLevel down with the nodes that lead to the leaf holding index. */
    public final void fillPath(int index, int startLevel) {
        int shift = (this.height - startLevel) * 5;
        for (int level = startLevel; level < this.height; level++) {
            this.path[level] = ((Object[]) this.path[level - 1])[(index >> shift) & 31];
            shift -= 5;
        }
    }

    /** After a step across a leaf boundary (segment equal to edge), refills the levels that changed. */
    private void fillPathIfNeeded(int edge) {
        int level = 0;
        while (level < this.height - 1 && ((this.index >> (level * 5)) & 31) == edge) {
            level++;
        }
        if (level > 0) {
            fillPath(this.index, this.height - level);
        }
    }

    private Object elementAtIndex() {
        return ((Object[]) this.path[this.height - 1])[this.index & 31];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = elementAtIndex();
        this.index++;
        if (this.index == this.size) {
            this.atLeaf = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.index--;
        if (this.atLeaf) {
            this.atLeaf = false;
            return elementAtIndex();
        }
        fillPathIfNeeded(31);
        return elementAtIndex();
    }
}
