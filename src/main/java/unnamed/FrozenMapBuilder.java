package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A writable copy of a FrozenMap. build() gives the original map back while nothing was changed, and
 * otherwise a new FrozenMap of the copy.
 */
public final class FrozenMapBuilder {
    private final FrozenMap source;
    private final LinkedHashMap<Object, Object> entries;
    private boolean changed;

    public FrozenMapBuilder(FrozenMap source) {
        this.source = source;
        this.entries = new LinkedHashMap<>(source);
    }

    public Object put(Object key, Object value) {
        boolean present = entries.containsKey(key);
        Object previous = entries.put(key, value);
        if (!present || previous != value) {
            changed = true;
        }
        return previous;
    }

    public void putAll(Map from) {
        for (Object object : from.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            put(entry.getKey(), entry.getValue());
        }
    }

    public Object remove(Object key) {
        if (!entries.containsKey(key)) {
            return null;
        }
        changed = true;
        return entries.remove(key);
    }

    public FrozenMap build() {
        return changed ? new FrozenMap(new LinkedHashMap<>(entries)) : source;
    }
}
