/*
 * A map from BoundaryKey to PairValue built on MapBase's node tree. plus hands back a new map
 * around the node that put yields rather than changing this instance. Lookups with keys or values
 * of any other type answer false, null or the default without reaching the tree.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class KeyedValueMap extends MapBase implements KMappedMarker {
    /**
     * Wraps the empty node with a size of 0.
     */
    public static final KeyedValueMap EMPTY = new KeyedValueMap(EmptyMapNode.EMPTY, 0);

    @Override
    public final MapIterator newBuilder() {
        // newBuilder and toBuilder both return a MapIteratorBuilder whose owner is this map.
        MapIteratorBuilder be = new MapIteratorBuilder(this);
        be.owner = this;
        return be;
    }

    @Override
    public final MapIterator toBuilder() {
        MapIteratorBuilder be = new MapIteratorBuilder(this);
        be.owner = this;
        return be;
    }

    @Override
    public final boolean containsKey(Object key) {
        return !(key instanceof BoundaryKey) ? false : super.containsKey((BoundaryKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return !(value instanceof PairValue) ? false : super.containsValue((PairValue) value);
    }

    public final KeyedValueMap plus(BoundaryKey key, PairValue value) {
        int hash = key.hashCode();
        MapEntry aa = root.put(hash, 0, key, value);
        // A null result from put means nothing changed, and this map is returned. Otherwise the
        // count grows by one only when the key was new; for example, replacing a value in a map of
        // 5 keeps the count at 5.
        if (aa != null) {
            return new KeyedValueMap(aa.node, count + (aa.added ? 1 : 0));
        }
        return this;
    }

    @Override
    public final Object get(Object key) {
        return !(key instanceof BoundaryKey) ? null : (PairValue) super.get((BoundaryKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // A key that is not a BoundaryKey returns defaultValue directly.
        return key instanceof BoundaryKey
                ? (PairValue) super.getOrDefault((BoundaryKey) key, (PairValue) defaultValue)
                : defaultValue;
    }

    public KeyedValueMap(EmptyMapNode node, int size) {
        super(node, size);
    }
}
