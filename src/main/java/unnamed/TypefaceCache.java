/*
 * Resolves typefaces for a text style, weight and style, and keeps the results in an LruCache from
 * the shared holder. getTypeface applies the configured weight adjustment and builds the key.
 * loadTypeface checks the cache under holder.lock and creates the typeface outside the lock. It
 * then stores the typeface under the lock again, unless an entry appeared in the meantime.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCache implements FontFamilyResolver {
   public final Variant cacheHolder;
   public final FontConfig config;

   public TypefaceCache(FontConfig config) {
      Variant holder = CacheHolderFactory.instance;
      Object emptyContextRef = Contexts.EMPTY;
      EmptyContext emptyContext = Contexts.EMPTY;
      kotlin.coroutines.CoroutineContext dispatcher = DefaultDispatchers.DEFAULT;
      emptyContext.getClass();
      ContextUtils.scopeOf(JsonBuilder.combine(emptyContext, dispatcher).plus(ErrorHandlers.DROP).plus(new SupervisorTask(null)));
      new KeyCodes((byte)18);
      this.config = config;
      this.cacheHolder = holder;
      new SwitchFunction(this, (byte)27);
   }

   public final TypefaceValue loadTypeface(TypefaceKey key) {
      Variant holder = this.cacheHolder;
      TypefaceValue value;
      synchronized(holder.lock) {
         value = (TypefaceValue)((LruCache)holder.cache).get(key);
         // Only resolved entries are served straight from the cache.
         if(value != null) {
            if(value.resolved) {
               return value;
            }

            // Entries that may not be kept are dropped before loading again.
            LruCache cache = (LruCache)holder.cache;
            Object removed;
            synchronized(cache.monitor) {
               removed = cache.entries.map.remove(key);
               if(removed != null) {
                  cache.size--;
               }
            }
         }
      }

      try {
         TextStyleSpec textStyle = (TextStyleSpec)key.textStyle;
         int style = key.style;
         FontWeight weight = (FontWeight)key.weight;
         resolve: {
            Typeface typeface;
            // A missing style or family 0 uses the default family, family 1 uses sans-serif, and
            // any other family leaves value null.
            if(textStyle != null && !IntValues.same(textStyle.family, 0)) {
               if(!IntValues.same(textStyle.family, 1)) {
                  value = null;
                  break resolve;
               }

               typeface = KeyCodes.createTypeface("sans-serif", weight, style);
            } else {
               typeface = KeyCodes.createTypeface(null, weight, style);
            }

            value = new TypefaceValue(typeface);
         }

         if(value == null) {
            // The catch below also wraps this exception, so every failure reaches callers as an
            // IllegalStateException with a cause attached.
            throw new IllegalStateException("Could not load font");
         }
      } catch (Exception e) {
         throw new IllegalStateException("Could not load font", e);
      }

      synchronized(holder.lock) {
         // Checking again under the lock keeps an entry stored by another thread meanwhile;
         // unresolved values are never cached.
         if(((LruCache)holder.cache).get(key) == null && value.resolved) {
            ((LruCache)holder.cache).put(key, value);
         }
      }

      return value;
   }

   public final TypefaceValue getTypeface(TextStyleSpec textStyle, FontWeight weight, int style, int synthesis) {
      int adjustment = this.config.weightAdjustment;
      // Weight 700 with adjustment 400 becomes 1000 after clamping to 1..1000. Adjustments of 0
      // and Integer.MAX_VALUE leave the weight unchanged.
      if(adjustment != 0 && adjustment != Integer.MAX_VALUE) {
         int adjusted = StateFactory.clamp(weight.weight + adjustment, 1, 1000);
         weight = new FontWeight(adjusted);
      }

      return this.loadTypeface(new TypefaceKey(textStyle, weight, style, synthesis));
   }
}
