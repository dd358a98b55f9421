package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An immutable map, the contents a SnapshotStateMap record holds. Writes go through builder(), which
 * copies the entries, and build() freezes the copy into a new map.
 */
public final class FrozenMap extends AbstractMap<Object, Object> {
    public static final FrozenMap EMPTY = new FrozenMap(new LinkedHashMap<>());

    private final Map<Object, Object> entries;
    public final int count;

    FrozenMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
        this.count = entries.size();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public FrozenMapBuilder builder() {
        return new FrozenMapBuilder(this);
    }
}
