/*
 * A Ranges subclass holding one cached DispatchCallable, which clear() drops.
 */
package unnamed;

public final class PooledHolder extends Ranges {
    public DispatchCallable cachedEntry;

    public PooledHolder(byte b) {
        super(b);
    }

    @Override
    public final void clear() {
        this.cachedEntry = null;
    }
}
