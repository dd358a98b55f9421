/*
 * Builds one shared Cache at class load from a CacheConfig made with byte 3.
 */
package unnamed;

public abstract class CacheDefaults {
    public static final Cache defaultCache;

    static {
        CacheConfig cacheConfig = new CacheConfig((byte) 3);
        defaultCache = new Cache(cacheConfig);
    }
}
