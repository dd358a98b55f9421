/*
 * Lazy value computed once through double-checked locking, with LayoutKind.Baseline as the marker
 * for a value not yet computed.
 */
package unnamed;
import kotlin.Lazy;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Action initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public SynchronizedLazy(Action initializer) {
        this.initializer = initializer;
        this.cachedValue = LayoutKind.Baseline;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object obj;
        Object obj2 = this.cachedValue;
        LayoutKind uninitialized = LayoutKind.Baseline;
        // Fast path: the volatile read sees a published value without taking the lock.
        if (obj2 == uninitialized) {
            synchronized (this.lock) {
                obj = this.cachedValue;
                // Checked again under the lock, because another thread may have finished
                // initializing between the first read and entering the lock.
                if (obj == uninitialized) {
                    Action action = this.initializer;
                    // Throws NullPointerException if initializer is null.
                    action.getClass();
                    obj = action.invoke();
                    this.cachedValue = obj;
                    // Dropping the initializer releases whatever it captured; this runs only once,
                    // so it is never needed again.
                    this.initializer = null;
                }
            }
        } else {
            obj = obj2;
        }
        return obj;
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedValue != LayoutKind.Baseline;
    }

    @Override
    public final String toString() {
        // Reads the field directly, so printing never triggers initialization.
        return this.cachedValue != LayoutKind.Baseline
                ? String.valueOf(getValue())
                : "Lazy value not initialized yet.";
    }
}
