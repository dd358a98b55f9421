package unnamed;

/**
 * A draw node whose cached drawing can be thrown away (Compose's CacheDrawModifierNode): it is
 * also what its cache is built for, and invalidate makes the next draw build the cache again.
 */
public interface Invalidator extends DensityProvider {
    void invalidate();

    /** What the cache was built for (the node's measured size) changed: the cache is thrown away. */
    void onResume();
}
