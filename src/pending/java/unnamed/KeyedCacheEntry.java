/*
 * A mutable holder that pairs a cache target with a long offset and extends DelayUtils.
 */
package unnamed;

public final class KeyedCacheEntry
extends DelayUtils {
    public CacheTarget target;
    public long offset;
}
