package unnamed;

import kotlin.Lazy;

/** A value made once, on first read, under a lock (kotlin's synchronized lazy; hands on to SynchronizedLazy). */
public final class m22 implements Lazy {
    public final SynchronizedLazy lazy;

    public m22(Action initializer) {
        this.lazy = new SynchronizedLazy(initializer);
    }

    @Override
    public final Object getValue() {
        return lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return lazy.isInitialized();
    }
}
