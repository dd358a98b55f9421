package unnamed;

import java.util.Arrays;

/**
 * A small map kept in two parallel arrays, keys in insertion order, that its views and iterators
 * walk by index: keyAt and valueAt read slot i, setValueAt and removeAt change it, indexOf finds a
 * key (a negative index when it is absent). size and count both hold the number of entries.
 */
public class IndexedMap {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;
    public int count;

    public final Object keyAt(int index) {
        return this.keys[index];
    }

    public final Object valueAt(int index) {
        return this.values[index];
    }

    /** Replaces the value at index and returns the one it held. */
    public final Object setValueAt(int index, Object value) {
        Object previous = this.values[index];
        this.values[index] = value;
        return previous;
    }

    /** The slot of key, or -1 when the map doesn't hold it. */
    public final int indexOf(Object key) {
        for (int i = 0; i < this.size; i++) {
            Object k = this.keys[i];
            if (k == null ? key == null : k.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public final Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? this.values[index] : null;
    }

    /** Sets key's value, appending the key when it is new, and returns the value it replaced. */
    public final Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        if (this.size == this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        setSize(this.size + 1);
        return null;
    }

    /** Removes the entry at index, moving the later ones down, and returns its value. */
    public final Object removeAt(int index) {
        Object previous = this.values[index];
        int last = this.size - 1;
        System.arraycopy(this.keys, index + 1, this.keys, index, last - index);
        System.arraycopy(this.values, index + 1, this.values, index, last - index);
        this.keys[last] = null;
        this.values[last] = null;
        setSize(last);
        return previous;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void clear() {
        Arrays.fill(this.keys, 0, this.size, null);
        Arrays.fill(this.values, 0, this.size, null);
        setSize(0);
    }

    private void setSize(int size) {
        this.size = size;
        this.count = size;
    }
}
