/*
 * Kotlin Random that fetches its backing java.util.Random from a ThreadLocalSource on every call,
 * failing with NullPointerException if none comes back.
 */
package unnamed;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    public final ThreadLocalSource randomHolder = new ThreadLocalSource((byte) 1);

    @Override
    public final Random getImpl() {
        Object random = this.randomHolder.get();
        random.getClass();
        return (Random) random;
    }
}
