package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * A key and its value handed out by a map iterator (PairIterator mode 0 wraps two neighbouring buffer
 * slots). Read-only: setValue throws.
 */
public final class PairEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public final byte kind;

    public PairEntry(Object key, Object value, byte kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(key, entry.getKey()) && Objects.equals(value, entry.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
