/*
 * Keeps bit flags in one atomic integer that is read and set without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagSet implements FlagHolder2 {

    public final AtomicInteger flags = new AtomicInteger(0);

    public final boolean hasFlag(int i) {
        return (flags.get() & i) != 0;
    }

    public final void setFlag(int i) {
        AtomicInteger atomicFlags;
        int current;
        // Retries compareAndSet until it wins, but returns early once any bit of i is already set.
        do {
            atomicFlags = this.flags;
            current = atomicFlags.get();
        } while ((current & i) == 0 && !atomicFlags.compareAndSet(current, current | i));
    }
}
