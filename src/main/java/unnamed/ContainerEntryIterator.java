/*
 * Walks an IndexedMap by position and is both the iterator and the single Map.Entry it hands out.
 * next moves index forward and returns this same object, so each returned entry reads the
 * container live at the current index and changes meaning on the following next. The entry methods
 * work only between a next and a remove; otherwise they call EasingAndChecks.unsupported. remove
 * deletes at index and steps index and lastIndex back together, so the walk stays in step with the
 * shorter container.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ContainerEntryIterator implements Iterator, Map.Entry {
    public final IndexedMap container;
    public int index;
    public int lastIndex;
    public boolean entryValid = false;

    public ContainerEntryIterator(IndexedMap container) {
        this.container = container;
        // lastIndex is fixed from size here and only lowered by remove. index starts at -1 so the
        // first next lands on 0. An empty container gives lastIndex -1, and hasNext is false from
        // the start.
        this.lastIndex = container.size - 1;
        this.index = -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (!this.entryValid) {
            EasingAndChecks.unsupported("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return Equality.areEqual(entry.getKey(), this.container.keyAt(this.index)) && Equality.areEqual(entry.getValue(), this.container.valueAt(this.index));
    }

    @Override
    public Object getKey() {
        if (this.entryValid) {
            return this.container.keyAt(this.index);
        }
        EasingAndChecks.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public Object getValue() {
        if (this.entryValid) {
            return this.container.valueAt(this.index);
        }
        EasingAndChecks.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override
    public int hashCode() {
        if (!this.entryValid) {
            EasingAndChecks.unsupported("This container does not support retaining Map.Entry objects");
            return 0;
        }
        Object key = this.container.keyAt(this.index);
        Object value = this.container.valueAt(this.index);
        int keyHash = key == null ? 0 : key.hashCode();
        // Follows the Map.Entry hash rule: the key hash XOR the value hash, with a null side
        // counting as 0.
        return value != null ? keyHash ^ value.hashCode() : keyHash;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            this.index++;
            this.entryValid = true;
            return this;
        }
        EasingAndChecks.noSuchElement();
        return null;
    }

    @Override
    public void remove() {
        if (!this.entryValid) {
            throw new IllegalStateException();
        }
        this.container.removeAt(this.index);
        // With lastIndex 2 and index 1, a remove leaves index 0 and lastIndex 1. The next call to
        // next then reads position 1 again, and the walk ends one step earlier than before.
        this.index--;
        this.lastIndex--;
        this.entryValid = false;
    }

    @Override
    public Object setValue(Object obj) {
        if (this.entryValid) {
            return this.container.setValueAt(this.index, obj);
        }
        EasingAndChecks.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    public String toString() {
        return getKey() + "=" + getValue();
    }
}
