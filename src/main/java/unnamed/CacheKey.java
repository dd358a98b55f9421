/*
 * Value key that bundles a context, a store, a timeout in milliseconds and an ElementKey config,
 * so that equal combinations compare and hash alike. equals requires the exact CacheKey class.
 * hashCode folds the same four values with the usual multiplier of 31.
 */
package unnamed;

import android.content.Context;

public final class CacheKey {
    public final Context context;
    public final Density store;
    public final long timeoutMillis;
    public final ElementKey config;

    public CacheKey(Context context, Density stateStore, long timeoutMillis, ElementKey config) {
        this.context = context;
        this.store = stateStore;
        this.timeoutMillis = timeoutMillis;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact-class test: null and every other class return false here, before the cast below.
        if (!CacheKey.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        other.getClass();
        CacheKey cacheKey = (CacheKey) other;
        // Context and store are compared null-safely, but config.equals is called directly, so
        // equals needs a non-null config on this side.
        return StringUtils.equalsNullSafe(this.context, cacheKey.context) && StringUtils.equalsNullSafe(this.store, cacheKey.store) && LongEquality.equalsLong(this.timeoutMillis, cacheKey.timeoutMillis) && this.config.equals(cacheKey.config);
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on context, store and config, so all three must be non-null
        // here.
        int hashCode = this.context.hashCode();
        int hashCode2 = (this.store.hashCode() + (hashCode * 31)) * 31;
        // Fold order is context, then store, each step times 31; Helpers.hashLong mixes in the
        // timeout, and config's hash is added last.
        return this.config.hashCode() + Helpers.hashLong(hashCode2, 31, this.timeoutMillis);
    }
}
