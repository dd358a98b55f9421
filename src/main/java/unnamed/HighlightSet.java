package unnamed;

/**
 * An {@link ObjectSet} of keys with a value beside each (the app's copy of an ordered scatter
 * map): keys is the key array (the set's elements), values the value in the same slot.
 */
public class HighlightSet extends ObjectSet {
    public Object[] keys;
    public Object[] values;
    private Object[] movedValues;

    /** kind 3: the map the callers build (the kind byte only picks the constructor). */
    public HighlightSet(byte kind) {
        super();
    }

    public HighlightSet(int initialCapacity, byte kind) {
        super(initialCapacity);
    }

    public final Object get(Object key) {
        int index = findElementIndex(key);
        return index >= 0 ? this.values[index] : null;
    }

    /** Puts value under key; the value it replaces, or null when the key is new. */
    public final Object put(Object key, Object value) {
        int oldSize = this.size;
        int index = insertIndex(key);
        Object previous = this.size != oldSize ? null : this.values[index];
        this.values[index] = value;
        return previous;
    }

    public final void set(Object key, Object value) {
        put(key, value);
    }

    public final boolean containsKey(Object key) {
        return contains(key);
    }

    @Override
    protected void onStorage(int capacity) {
        this.movedValues = this.values;
        this.values = new Object[capacity];
        this.keys = this.elements;
    }

    @Override
    protected void onRehashed(int[] from, int[] to) {
        Object[] old = this.movedValues;
        if (old != null) {
            for (int n = 0; n < from.length; n++) {
                this.values[to[n]] = old[from[n]];
            }
        }
        this.movedValues = null;
    }

    @Override
    protected void onRemoved(int index) {
        this.values[index] = null;
    }

    @Override
    protected void onCleared() {
        java.util.Arrays.fill(this.values, null);
    }
}
