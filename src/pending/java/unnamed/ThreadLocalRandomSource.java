package unnamed;

import java.util.Random;

/**
 * Each thread gets its own Random from randomHolder. A null value fails at getClass.
 */
public final class ThreadLocalRandomSource extends RandomSourceBase {
    public final IndexedThreadLocal randomHolder = new IndexedThreadLocal(1);

    @Override
    public final Random currentRandom() {
        Object random = this.randomHolder.get();
        random.getClass();
        return (Random) random;
    }
}
