/*
 * Action that resets a column layout entry and, unless the entry is expanded afterwards, removes
 * the cache value stored under the height key.
 */
package unnamed;

import kotlin.Unit;

public final class CacheRemovalAction implements Action {
   public final ColumnLayoutState entry;
   public final ElementMap cache;
   public final String heightKey;

   public CacheRemovalAction(ColumnLayoutState entry, ElementMap cache, String heightKey) {
      this.entry = entry;
      this.cache = cache;
      this.heightKey = heightKey;
   }

   @Override
   public final Object invoke() {
      ColumnLayoutState entry = this.entry;
      entry.reset();
      // The flag is read only after reset has run, so the eviction follows whatever state reset
      // leaves behind.
      if (!entry.expanded) {
         this.cache.remove(this.heightKey);
      }

      return Unit.INSTANCE;
   }
}
