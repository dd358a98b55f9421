/*
 * Walks a SafeIterableMap's entries from its head along each entry's prevEntry link. While pending
 * is true, iteration has not started, so the next call to next returns the map's head as it is at
 * that moment. bindState takes an entry that is going away; if it is the current one, current
 * moves to that entry's nextEntry.
 */
package unnamed;

import java.util.Iterator;

public final class ListNodeIterator extends CanvasDialogs implements Iterator {
    public NodeEntry current;
    public final SafeIterableMap head;
    public boolean pending;

    public ListNodeIterator(SafeIterableMap head) {
        this.head = head;
        this.pending = true;
    }

    // Steps past the current entry when it is removed, so iteration can go on.
    @Override
    public void bindState(NodeEntry dirtyNodeEntry) {
        if(dirtyNodeEntry == this.current) {
            NodeEntry prevEntry = dirtyNodeEntry.nextEntry;
            this.current = prevEntry;
            // If the removed entry has no nextEntry, pending becomes true again, so the following
            // next starts over from the map's head.
            this.pending = prevEntry == null;
        }
    }

    @Override
    public boolean hasNext() {
        NodeEntry current;
        SafeIterableMap list = this.head;
        boolean pending = this.pending;
        boolean result = false;
        if(pending) {
            if(list.head == null) {
                return result;
            }
            return true;
        }
        current = this.current;
        if(current == null) {
            return result;
        }
        // Once iteration has started, hasNext is true only if current exists and has a prevEntry.
        if(current.prevEntry == null) {
            return result;
        }
        return true;
    }

    @Override
    public Object next() {
        NodeEntry obj;
        if(this.pending) {
            this.pending = false;
            obj = this.head.head;
            this.current = obj;
        }
        else {
            NodeEntry entry = this.current;
            // Calling next on an exhausted iterator returns null rather than throwing
            // NoSuchElementException.
            if(entry != null) {
                obj = entry.prevEntry;
            }
            else {
                obj = null;
            }
            this.current = obj;
        }
        return obj;
    }
}
