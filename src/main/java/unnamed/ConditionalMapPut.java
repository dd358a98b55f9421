/*
 * Callback that, when enabled, puts a CacheEntry under the fixed key into the owner's cache, built
 * from the scope it is given; it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalMapPut implements Function1 {
    public final boolean enabled;
    public final ColorState owner;
    public final Object key;
    public final int priority;
    public final boolean reversed;

    public ConditionalMapPut(boolean enabled, ColorState owner, Object obj,
                      int index, boolean reversed) {
        this.enabled = enabled;
        this.owner = owner;
        this.key = obj;
        this.priority = index;
        this.reversed = reversed;
    }

    @Override 
    public final Object invoke(Object obj) {
        DrawScope2 scope = (DrawScope2) obj;
        // Fails with NullPointerException on a null scope, even when the callback is disabled.
        scope.getClass();
        if (enabled) {
            ColorState owner = this.owner;
            // The XOR flips the top bit of each 32-bit half of the seed.
            owner.cache.put(key, new CacheEntry(BufferFactory.obtain(scope)
                    .resolve(scope, true).withOffset(owner.seed ^ 0x8000000080000000L),
                    priority, reversed));
        }
        return Unit.INSTANCE;
    }
}
