/*
 * Pairs a callback with an optional owner as a value object. Two instances are equal when their
 * callbacks are equal and in0.v accepts their owners, and the hash mixes both fields.
 */
package unnamed;

public final class OnBackPressedCallbackInfo
{
    public final ScopeNode callback;
    public final ConfigProvider owner;
    
    public OnBackPressedCallbackInfo(final ScopeNode callback, final ConfigProvider owner) {
        this.callback = callback;
        this.owner = owner;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof OnBackPressedCallbackInfo) {
            final OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo)o;
            // callback is dereferenced here and in hashCode with no null check, so it must be
            // non-null; owner may be null.
            if (this.callback.equals(onBackPressedCallbackInfo.callback) && in0.v(this.owner, onBackPressedCallbackInfo.owner)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.callback.hashCode();
        final ConfigProvider owner = this.owner;
        // A null owner adds 0, so the hash is then just 31 times the callback's hash.
        return hashCode * 31 + ((owner == null) ? 0 : owner.hashCode());
    }
    
    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
