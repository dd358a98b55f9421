/*
 * Iterates by position over one of three things: an IndexedMap's keys (kind 0), its values (kind
 * 1), or an IndexedSet's items (kind 2). It also lets the caller remove the element it last
 * returned. index is the next position to read, and size is a copy of the element count taken at
 * construction. remove steps both back by one, so hasNext keeps agreeing with the source as it
 * shrinks.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator implements Iterator, MutableIteratorMarker {
    public int index;
    /**
     * Set by next and cleared by remove, so each returned element can be removed at most once.
     */
    public boolean canRemove;
    public int size;
    public byte kind;
    public Object source;

    public CollectionIterator(int i) {
        this.size = i;
    }

    /**
     * kind 0 yields keys and 1 yields values. Any other value falls to the set branch in next and
     * remove.
     */
    public CollectionIterator(final IndexedMap map, final byte kind) {
        this(map.size);
        this.kind = kind;
        this.source = map;
    }

    public CollectionIterator(final IndexedSet set) {
        this(set.size);
        this.kind = 2;
        this.source = set;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        Object o;
        if (this.hasNext()) {
            int i = this.index;
            switch (this.kind) {
                case 0:
                    o = ((IndexedMap) this.source).keyAt(i);
                    break;
                case 1:
                    o = ((IndexedMap) this.source).valueAt(i);
                    break;
                default:
                    o = ((IndexedSet) this.source).items[i];
                    break;
            }
            // Advancing only after the read keeps index pointing at the next unread position.
            this.index++;
            this.canRemove = true;
        } else {
            // An exhausted iterator goes to throwNoSuchElement. The null assignment only gives o a
            // value on this path.
            ExceptionThrower.throwNoSuchElement();
            o = null;
        }
        return o;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Steps index back to the position of the element last returned and removes it there.
            // For example, after next reads position 2, index is 3; removal happens at 2 and
            // leaves index at 2.
            int i = --this.index;
            switch (this.kind) {
                case 0:
                    ((IndexedMap) this.source).removeAt(i);
                    break;
                case 1:
                    ((IndexedMap) this.source).removeAt(i);
                    break;
                default:
                    ((IndexedSet) this.source).removeAt(i);
                    break;
            }
            // Keeps size equal to the source's reduced count, so hasNext stays correct.
            this.size--;
            this.canRemove = false;
        } else {
            ExceptionThrower.throwIllegalState("Call next() before removing an element.");
        }
    }
}
