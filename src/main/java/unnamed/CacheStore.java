/*
 * Holds a host's cache bookkeeping: three insertion-ordered maps, a lock object, the current
 * deferred result, the last id and a coroutine scope. The constructor only stores the host and
 * builds the scope, so the maps start empty.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

public final class CacheStore {
   public final CanvasHost host;
   public Deferred current;
   public long lastId;
   public final CacheScope scope;
   public final LinkedHashMap entriesByKey = new LinkedHashMap();
   public final LinkedHashMap pending = new LinkedHashMap();
   public final LinkedHashMap cache = new LinkedHashMap();
   public final ElementMap lock = new ElementMap();

   public CacheStore(CanvasHost host) {
      this.host = host;
      ContextSeed seed = new ContextSeed(null);
      kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      // The scope's context combines a seed built from null with MainContext.dispatcher.
      this.scope = new CacheScope(JsonBuilder.withContext(seed, MainContext.dispatcher));
   }
}
