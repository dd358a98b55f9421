/*
 * Holds a cache source and two volatile slots, so writes to them are visible across threads.
 */
package unnamed;

public final class CacheHolder {
   public volatile SharedState cachedValue;
   public volatile CacheEntry cachedState;
   public final CacheSource source;

   public CacheHolder(CacheSource source) {
      this.source = source;
   }
}
