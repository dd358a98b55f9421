/*
 * Immutable pair of an index and a value, compared by both.
 */
package unnamed;

/**
 * Pairs a value with its index.
 */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IndexedValue) {
                IndexedValue other = (IndexedValue) obj;
                if (index == other.index && StringUtils.areEqual(value, other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For index 2 and value "a", the hash is 2 * 31 + 97 = 159. A null value adds 0.
        int result = Integer.hashCode(index);
        Object v = value;
        int vHash = (v == null) ? 0 : v.hashCode();
        return result * 31 + vHash;
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
